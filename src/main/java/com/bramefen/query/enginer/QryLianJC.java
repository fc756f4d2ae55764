package com.bramefen.query.enginer;

public class QryLianJC {
  private String mingC;
  private int leiX;
/**
 * @return Returns the leiX.
 */
public int getLeiX() {
	return leiX;
}
/**
 * @param leiX The leiX to set.
 */
public void setLeiX(int leiX) {
	this.leiX = leiX;
}
/**
 * @return Returns the mingC.
 */
public String getMingC() {
	return mingC;
}
/**
 * @param mingC The mingC to set.
 */
public void setMingC(String mingC) {
	this.mingC = mingC;
}
}

/*
 * Struts form bean for the fields posted when a node is created, edited or deleted: the target
 * table, the node's id, name and YouXX flag, and the position given by posId or posQuanMMC.
 * validate requires a non-empty name without a "|" and a non-null posId. reset clears the node
 * fields before each population.
 */
package com.bramefen.treemg;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class NodeForm extends ActionForm {
  private int tableId;
  private int id;
  private String mingC;
  private String posId;
  private String posQuanMMC;
  /**
   * exec starts as Create, and reset leaves it alone.
   */
  private String exec="Create";
  private int youXX;
  private String title;

  public int getId() { return id; }
  public String getMingC() { return mingC; }
  public String getPosId() { return posId; }
  public String getPosQuanMMC() { return posQuanMMC; }
  public void setId(int id) {this.id = id;}
  public void setMingC(String mingC) {this.mingC = mingC; }
  public void setPosId(String posId) {this.posId = posId;}
  public void setPosQuanMMC(String posQuanMMC) { this.posQuanMMC = posQuanMMC; }

  public String getExec() {return exec;}
  public void setExec(String exec) {this.exec = exec;}

  /**
   * tableId, exec and title keep their values. youXX must go back to 0 because an unchecked HTML
   * checkbox is not submitted, so setIsYouXX is never called and the flag would otherwise keep its
   * old value.
   */
  public void reset(ActionMapping mapping,
                    HttpServletRequest request) {
    id = 0;
    mingC = null;
    posId = null;
    posQuanMMC = null;
    youXX = 0;
  }

  public ActionErrors validate( ActionMapping mapping,
                                HttpServletRequest request) {
    ActionErrors errors = new ActionErrors();

    if ((mingC == null) || (mingC.length() < 1))
      errors.add("mingC",new ActionError("error.mingc.required"));
    if (posId == null)
      errors.add("posId",new ActionError("error.pos.required"));

    if (mingC != null) {
      if (mingC.indexOf("|") != -1)
        errors.add("mingC",new ActionError("error.mingc.invalidchar","|"));
    }
    return errors;
  }
    
  public int getTableId() {
	    return tableId;
	}
	public void setTableId(int tableId) {
	    this.tableId = tableId;
	}
    
  public int getYouXX() { return youXX; }
  public void setYouXX(int youXX) {this.youXX = youXX;}
  /**
   * Maps youXX to checkbox values: 1 reads as "on" and anything else as "off". On writing, only
   * the exact string "on" gives 1; everything else, null included, gives 0.
   */
  public String getIsYouXX() { 
    return youXX==1? "on" : "off"; }  
  public void setIsYouXX(String strYouXX) {
    youXX = "on".equals(strYouXX)? 1 : 0;}
    
  public String getTitle() { return title; }
  public void setTitle(String title) {this.title = title; }
}

package com.bramefen.db.cuncgcsx;

/**
 * 存储过程的参数
 * 
 */
public class CanS {
	private String biaoT;
	private int shuJLX;
	private String shuRZ;
	
	public final static int CS_STRING=1;
	public final static int CS_INT=2;

	
	/**
	 * @param biaoT The biaoT to set.
	 */
	public void setBiaoT(String biaoT) {
		this.biaoT = biaoT;
	}

	/**
	 * @param shuJLX The shuJLX to set.
	 */
	public void setShuJLX(int shuJLX) {
		this.shuJLX = shuJLX;
	}

	/**
	 * @param shuRZ The shuRZ to set.
	 */
	public void setShuRZ(String shuRZ) {
		this.shuRZ = shuRZ;
	}

	public String getBiaoT() {
		return biaoT;
	}

	public int getShuJLX() {
		return shuJLX;
	}

	public String getShuRZ() {
		return shuRZ;
	}

	/**
	 * 获得转型后的参数值，用于存储过程的设定值。
	 */
	public Object getJiSZ()
	{
		Object result=null;
		switch(shuJLX)
		{
		case CS_INT:
			result=new Integer(shuRZ);
			break;
		default:
			result=shuRZ;
			break;
		}
		return result;
	}

}

package com.brivatix.chengxin.statistics;

public class Constants {	
	//所有展开的数据常量定义
	
	public static String UN_REG = "unReg" ;//unregistered 未注册 
	  	  
	public static String REG = "reg" ;// registered 已注册
	
	public static String CUR_REG = "curReg" ;// current registered流动资金
	  
	public static String GS = "GS";//固定资产
	public static String SWG = "SWG";//主营收入
	public static String SWD = "SWD";//主营利润
	public static String ZJ="ZJ";//注册资金
	public static String LB="LB";//流动负债
	
	  public static String CREDIT = "credit";	  	              
	  
	  public static String PUBLISH = "Punish"; 
	  
	  public static String INDUSTRY_TOTAL = "industryTotal";
	  
      //enterprise type 企业类型
	  public static String HB="HB";//hebing工业和其他行业合并	 
}

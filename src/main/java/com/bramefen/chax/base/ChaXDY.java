package com.bramefen.chax.base;

import java.util.Collection;

/**
 * ChaXSJ.getXml matches each data row to getJieGs by position and builds one statistics item per
 * getTongJs entry.
 */
public interface ChaXDY {
	/**
	 * 输出数据源
	 * @return SQL语句 或数据库存储过程名字 (*|参数1|...|参数N)
	 * 
	 * 如果为SQL语句，则必须包含where 1=1
	 * 
	 * SQL示例 Select A,B,C from Table where 1=1 and A like 'JK%'
	 * 
	 * 如果为存储过程，则参数必须全部以|字符隔开
	 * 存储过程定义：
	 * 		Procedure procName(Tiaoj in varchar2,ChaXSQL out varchar2);
	 *   
	 * 存储过程示例	*procName1|参数1|...|参数N
	 */
	public String getShuJY();
	
	/**
	 * 输出数据类型
	 * @return 1 为SQL语句   2 为存储过程
	 */
	public int getShuJYLX();
	
	
	/**
	 * 输出排序字段
	 */
	public String getPaiXZD();
	
	/**
	 * 输出字段结果定义
	 * @see com.bramefen.chax.chaxx.JieGZD
	 * @return Collection<JieGZD>
	 */
	public Collection getJieGs();
	
	/**
	 * 输出条件
	 * @see com.bramefen.chax.chaxx.TiaoJHDY
	 * @return Collection<TiaoJHDY>
	 */
	public Collection getTiaoJs();
	
	/**
	 * 输出统计
	 * @see com.bramefen.chax.chaxx.TongJHDY
	 * @return Collection<TongJHDY>
	 */
	public Collection getTongJs();
}

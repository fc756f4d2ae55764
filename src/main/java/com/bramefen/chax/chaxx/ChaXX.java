package com.bramefen.chax.chaxx;

import com.bramefen.chax.base.ChaXDY;

import java.util.Collection;

/**
 * 描述了一个查询结构
 * 
 */
public class ChaXX implements ChaXDY{
	/**
	 * An id of 0 or less marks a structure not yet saved; ChaXXBO.update creates such a structure
	 * and updates any with a positive id in place.
	 */
	private int id;
	private String mingC;
	private String shuJY;
	private int shuJYLX;
	private String paiXZD;
	/**
	 * Elements must be JieGZD, the type JieGDAO casts each entry to when saving.
	 */
	private Collection jieGs;
	/**
	 * Elements must be TiaoJZD, the type TiaoJDAO casts each entry to when saving.
	 */
	private Collection tiaoJs;
	private Collection tongJs;
	
	/**
	 * 取得查询结构的id
	 * @return 查询结构id
	 */
	public int getId() {
		return id;
	}

	/**
	 * 设置查询结构id
	 * @param id - 查询结构id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 取得数据源
	 * @return 数据源的名称
	 */
	public String getShuJY() {
		return shuJY;
	}

	/**
	 * 设置数据源
	 * @param shuJY - 数据源的名称
	 */
	public void setShuJY(String shuJY) {
		this.shuJY = shuJY;
	}

	/**
	 * 取得数据源类型
	 * @return  数据源类型(数据源可以为表或视图)
	 */
	public int getShuJYLX() {
		return shuJYLX;
	}

	/**
	 * 设置数据源类型
	 * @param shuJYLX - 数据源类型(数据源可以为表或视图)
	 */
	public void setShuJYLX(int shuJYLX) {
		this.shuJYLX = shuJYLX;
	}

	/**
	 * 取得排序字段
	 * @return 排序字段
	 */
	public String getPaiXZD() {
		return paiXZD;
	}

	/**
	 * 设置排序字段
	 * @param paiXZD - 排序字段
	 */
	public void setPaiXZD(String paiXZD) {
		this.paiXZD = paiXZD;
	}

	/**
	 * 取得查询结构的结果规则集合
	 * @return 结果规则集合
	 */
	public Collection getJieGs() {
		return jieGs;
	}

	/**
	 * 设置结果规则集合
	 * @param jieGs - 结果规则集合
	 */
	public void setJieGs(Collection jieGs) {
		this.jieGs = jieGs;
	}

	/**
	 * 取得查询结构的条件规则集合
	 * @return 条件规则集合
	 */
	public Collection getTiaoJs() {
		return tiaoJs;
	}

	/**
	 * 设置条件规则集合
	 * @param tiaoJs - 条件规则集合
	 */
	public void setTiaoJs(Collection tiaoJs) {
		this.tiaoJs = tiaoJs;
	}

	/**
	 * 取得统计规则集合
	 * @return 统计规则集合
	 */
	public Collection getTongJs() {
		return tongJs;
	}

	/**
	 * 设置统计规则集合
	 * @param tongJs - 统计规则集合
	 */
	public void setTongJs(Collection tongJs) {
		this.tongJs = tongJs;
	}

	/**
	 * 取得查询结构的名称
	 * @return 查询结构的名称
	 */
	public String getMingC() {
		return mingC;
	}

	/**
	 * 设置查询结构名称
	 * @param mingC - 查询结构名称
	 */
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
}

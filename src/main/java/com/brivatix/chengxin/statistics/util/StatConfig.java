/*
 * Reads statistics settings from stat-config.xml through the ConfigFactory base class, using one
 * lazily created shared instance. Each lookup builds an XPath from the caller's name and fetches
 * matching nodes with getConfigNodeList, or a single value with getConfig. It then copies named
 * child values into String arrays or lists of arrays. Stat params are found under
 * stat-params/stat-param and images under base-stats/base-stat, both matched on their name
 * attribute. When no node comes back, the array lookups return arrays of nulls and the list
 * lookups return empty lists.
 */
package com.brivatix.chengxin.statistics.util;

import com.brivatix.tools.collection.util.CollectionUtil;
import com.brivatix.tools.xml.config.ConfigFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Node;

/**
 *
 * 配置文件读取类
 */
public class StatConfig extends ConfigFactory
{
	private static final Logger logger = Logger.getLogger(StatConfig.class);
	
	/**
	 * Declared volatile so the double-checked lock in getInstance never hands out a reference to a
	 * half-built object.
	 */
	private static volatile StatConfig instance = null;
	private static final String defaultConfig = "stat-config.xml";   //默认的配置文件
	
	/**
	 * Creates a new StatConfig object.
	 */
	protected StatConfig()
	{
		// Passes the default file name to ConfigFactory, which owns loading the configuration.
		super(defaultConfig);
	}

	public static StatConfig getInstance()
	{
		// The outer check skips the lock once the instance exists; the inner check stops two
		// threads that both saw null from each building one.
		if (instance == null)
		{
			synchronized (StatConfig.class)
			{
				if (instance == null)
				{
					instance = new StatConfig();
				}
			}
		}

		return instance;
	}
	
	public void refreshConfig()
	{   
	}



	/**
	 * 获得组件的基础派驻参数配置值
	 *
	 * @param pname 参数名称
	 *
	 * @return 对象数组，第一个为id，第二个为chinesename，第三个为type，第五个为value（type不为select时）
	 */
	public String[] getBaseStatParam (String pname)
	{
		// Slot 3 is never filled and slot 4 stays null for select types, so callers must expect
		// nulls there; all five are null when no param matches.
		String[] str = new String[5];

		StringBuffer sbuff = new StringBuffer();

		// For example, pname "year" gives stat-params/stat-param[@name="year"].
		sbuff.append("stat-params/stat-param[@name=\"").append(
			pname).append(
			"\"]");

		String xPath = sbuff.toString();
		List list = getConfigNodeList(xPath);

		if (CollectionUtil.isValid(list))
		{
			Iterator iter = list.iterator();

			if (iter != null)
			{
				Node node = null;

				while (iter.hasNext())
				{
					node = (Node) iter.next();

					str[0] = node.valueOf("id");
					str[1] = node.valueOf("chinesename");
					str[2] = node.valueOf("type");
					
					// For type "select" in any letter case, slot 4 is left null and the choices
					// are read through getStatParamOptions instead.
					if(!str[2].equalsIgnoreCase("select"))
					{	
						str[4] = node.valueOf("value");
					}
					// Only the first matching node is used; later nodes with the same name are
					// ignored.
					break;
				}
			}
		}

		return str;
	}
	
	/**
	 * 获得参数选项
	 * @param pname 参数名称
	 * @return 选项列表，每项为[label, value]
	 */
	public List getStatParamOptions(String pname)
	{
		// Holds one [label, value] array per option element, in the order the nodes are returned.
		List olist = new ArrayList();
		StringBuffer sbuff = new StringBuffer();
		
		sbuff.append("stat-params/stat-param[@name=\"").append(
			pname).append(
			"\"]/options/option");
		String xPath = sbuff.toString();
		List list = getConfigNodeList(xPath);
		if(CollectionUtil.isValid(list))
		{
			Iterator iter = list.iterator();
			if(iter != null)
			{
				Node node = null;
				while(iter.hasNext())
				{
					String[] str = new String[2];
					node = (Node) iter.next();
					str[0] = node.valueOf("label");
					str[1] = node.valueOf("value");
					olist.add(str);
				} 
			}
		}
		
		return olist;
	}

	
	/**
	 * 获得单个图片的图片状态
	 * @param imgName 图片名称
	 * @return list 内容包括：[0] conf-state的名称(id), [1] conf-state的中文名(chinesename)， [2] conf-state是否选中(is-selected)
	 */
	public List getConfStateByName(String imgName)
	{
		List stateList = new ArrayList();
		StringBuffer sbuff = new StringBuffer();
		// For example, imgName "pie" gives
		// base-stats/base-stat[@name="pie"]/conf-states/conf-state.
		sbuff.append("base-stats/base-stat[@name=\"").append(
			imgName).append(         
			"\"]/conf-states/conf-state");
		String xPath = sbuff.toString();
		
		List list = getConfigNodeList(xPath);
		if (CollectionUtil.isValid(list))
		{
			Iterator iter = list.iterator();

			if (iter != null)
			{
				Node node = null;

				while (iter.hasNext())
				{
					node = (Node) iter.next();
					String[] str = new String[3];
					str[0] = node.valueOf("id");
					str[1] = node.valueOf("chinesename");
					// is-selected is kept as raw text, so callers must compare the string
					// themselves.
					str[2] = node.valueOf("is-selected");
					stateList.add(str);
				}
				// Both exits return the same list, which is empty when nothing matched.
				return stateList;
			}
		}
		return stateList;
	}

	/**
	 * Returns [id, img-title, filename, path, height, width] from the first base-stat with that
	 * name, with height and width left as strings; all six are null when none matches.
	 */
	public String[] getStatParamListByName(String imgname)
	{
		StringBuffer sbuff = new StringBuffer();
		sbuff.append("base-stats/base-stat[@name=\"").append(
			imgname).append(
			"\"]");
		String xPath = sbuff.toString();
		
		List list = getConfigNodeList(xPath);
		String[] str = new String[6];
		if (CollectionUtil.isValid(list))
		{
			Iterator iter = list.iterator();

			if (iter != null)
			{
				Node node = null;
				while (iter.hasNext())
				{
					node = (Node) iter.next();
					str[0] = node.valueOf("id");
					str[1] = node.valueOf("img-title");
					str[2] = node.valueOf("filename");
					str[3] = node.valueOf("path");
					str[4] = node.valueOf("height");
					str[5] = node.valueOf("width");
					break;
				}

			}
		}
		return str;
	}

	public String getStatParamByName(String img,String paramName)
	{
		StringBuffer sbuff = new StringBuffer();
		// paramName is appended as an XPath step, so img "pie" with "width" reads
		// base-stats/base-stat[@name="pie"]/width.
		sbuff.append("base-stats/base-stat[@name=\"").append( 
			img).append(
			"\"]/").append(
			paramName);
		String xPath = sbuff.toString();
		
		String paramValue = getConfig(xPath);
		return paramValue;
	}
	
	public String getTest()
	{
		// Builds "A:"+id+"B:"+chinesename for each sub-conf under the fixed dyna-tab, with no
		// separator, so sub-confs x/一 and y/二 give "A:xB:一A:yB:二"; empty when none.
		String tStr = "";
		
		String xPath = "dyna-tabs/dyna-tab[@id=\"B3F2C4ADC0A821B101EEA96CBB3570A5\"]/sub-confs/sub-conf";
		
		List tStrL = getConfigNodeList(xPath);
		
		if(CollectionUtil.isValid(tStrL))
		{
			Iterator iter = tStrL.iterator();
			if(iter != null)
			{
				Node node = null;
				while(iter.hasNext())
				{
					node = (Node)iter.next();
					tStr += "A:" + node.valueOf("id");
					tStr += "B:" + node.valueOf("chinesename");
				}
				return tStr;
			}
		}
		
		return tStr;
	}
}

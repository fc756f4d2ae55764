/*
 * Reads table-copy task pairs from DataCleanUp-Config.xml through the inherited ConfigFactory node
 * lookup and keeps them in a map from source table to destination table. One lazily created
 * instance serves all callers. getTasks, getDestTable and getSrcTable each build the map on first
 * use through refreshTasks, and refreshTasks can be called again to reread the nodes. Lookups in
 * either direction log a warning and return null when no task matches.
 */
package com.brivatix.ywcx.config.util;

import com.brivatix.share.pubutil.ConfigFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * 有关清运数据处理的配置文件
 *
 */
public class ClearTaskConfig extends ConfigFactory
{
	private static final Logger logger = Logger.getLogger(ClearTaskConfig.class);
	
	public final static String defaultConfig = "DataCleanUp-Config.xml";
	
	private long taskInterval = 60*60*24*100;
	
	/**
	 * Volatile so that the double-checked lock in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile ClearTaskConfig instance = null;
	
	private Map map = null;
	
	protected ClearTaskConfig()
	{
		super(defaultConfig);
	}
	
	public static ClearTaskConfig getInstance()
	{
		if(null == instance)
		{
			synchronized(ClearTaskConfig.class)
			{
				if(null == instance)
				{
					instance = new ClearTaskConfig();
				}
			}
		}
		return instance;
	}
	
	public Map getTasks()
	{
		if(null != map)
		{
			return map;
		}
		else
		{
			refreshTasks();
			return map;
		}
	}
	
	public void refreshTasks()
	{
		map = new HashMap();
		List  list = null;
		list = this.getConfigNodeList("task");
		String srcTable = null;
		String dstTable = null;
		
		if(null != list && list.size()>0)
		{
			Element node = null;
			for(int i=0;i<list.size();i++)
			{
				node = (Element)list.get(i);
				srcTable = node.attributeValue("source-table");
				dstTable = node.attributeValue("dest-table");
				// A later task node with the same source-table replaces the earlier one, and a
				// missing attribute stores a null key or value.
				map.put(srcTable, dstTable);
			}
		}
	}
	
	public String getDestTable(String srcTable)
	{
		String table = null;
		// An empty map counts as unloaded, so a configuration with no task nodes is reread on
		// every lookup.
		if(null == map || map.size()<=0)
		{
			refreshTasks();
		}
		Object obj = map.get(srcTable);
		if(null != obj)
		{
			table = obj.toString();
		}
		else
		{
			logger.warn(new StringBuffer("源表为").append(srcTable).append("的收集任务没有配置。").toString());
		}
		return table;
	}
	
	public String getSrcTable(String dstTable)
	{
		String table = null;
		if(null == map || map.size()<=0)
		{
			map = getTasks();
		}
		Object object = null;
		// When several sources map to one destination, the first match in HashMap iteration order
		// wins, and that order is unspecified. A null dstTable never matches.
		Iterator it = map.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry entry = (Map.Entry)it.next();
			if(null != entry.getValue() && entry.getValue().equals(dstTable))
			{
				object = entry.getKey();
				break;
			}
		}
		if(null != object)
		{
			table = object.toString();
		}
		else
		{
			logger.warn(new StringBuffer("目的表为").append(dstTable).append("的收集任务没有配置。").toString());
		}
		return table;
	}
	
	public void setTaskInterval(long interValTime)
	{
		this.taskInterval = interValTime;
	}
	
	public long getTaskInterval()
	{
		return this.taskInterval;
	}
}

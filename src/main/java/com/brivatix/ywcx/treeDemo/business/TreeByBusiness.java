/*
 * Marks tree nodes with whether they have children. changeFlag walks a list of TreeDemo records
 * and, for each non-null one, looks up records whose ParentID equals its id. It stores "1" on the
 * node if any come back and "0" otherwise, at one query per node.
 */
package com.brivatix.ywcx.treeDemo.business;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.ywcx.treeDemo.TreeDemo;
import com.brivatix.ywcx.treeDemo.dao.TreeDemoSearcher;

import java.util.List;

public class TreeByBusiness {
    // 有子节点返回"1"，否则返回"0"
    private String getifHaveChild(String id) throws  FindException,Exception {
    	String flag="0";
    	List list=null;
       	StringBuffer condition = new StringBuffer();
       	// Doubling single quotes keeps the id inside the HQL literal, so a'b becomes 'a''b'.
       	condition.append("where item.ParentID = '")
				 .append(id.replace("'", "''"))
				 .append("'");

        list = TreeDemoSearcher.findTreeDemoByCondition(condition.toString());
        if(list!=null && list.size()>0){
        	flag="1";
        }
    	return flag;
    }
    // 为列表中每个节点设置是否有子节点的标志
    public void changeFlag(List list) throws FindException,Exception{
    	
    	if(list!=null){
    		TreeDemo bo=null;
    		for(int i=0;i<list.size();i++){
    			bo=(TreeDemo)list.get(i);
    			if(bo!=null){
    				System.out.print(bo.getChineseName());
    				bo.setFlag(getifHaveChild(bo.getId()));
    			}
    		}
    	}
    }
}

/*
 * Reads a department, table and field hierarchy, code tables and an enterprise table setting from
 * the XML configuration at //WEB-INF/index.xml, and turns matching nodes into simple data objects
 * or name strings. Each lookup builds an XPath expression, passes it to the inherited
 * getConfigNodeList, then walks the returned dom4j elements and reads their attributes. When no
 * node matches, list queries return an empty list and name lookups return an empty string. One
 * shared instance is obtained through getInstance.
 */
package com.brivatix.index.service;

import com.brivatix.index.model.BmPO;
import com.brivatix.index.model.IndexDepartmentPO;
import com.brivatix.index.model.IndexFieldPO;
import com.brivatix.index.model.IndexTablePO;
import com.brivatix.tools.collection.util.CollectionUtil;
import com.brivatix.tools.xml.config.ConfigFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Element;

public class IndexConfig extends ConfigFactory
{
private static final Logger logger = Logger.getLogger(IndexConfig.class);

  /**
   * volatile makes the double-checked locking in getInstance publish a fully constructed object to
   * other threads.
   */
  private static volatile IndexConfig instance = null;

  private static final String defaultConfig = "//WEB-INF/index.xml";

  public IndexConfig()
  {
    super("//WEB-INF/index.xml");
  }
  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * an instance; once the instance exists, no lock is taken.
   */
  public static IndexConfig getInstance() {
    if (instance == null) {
      synchronized (IndexConfig.class) {
        if (instance == null) {
          instance = new IndexConfig();
        }
      }
    }
    return instance;
  }

  public void refreshConfig() {
  }

  public List getDeptment() {
    List nodeList = null;
    List list = new ArrayList();
    String xPath = "Department";
    nodeList = getConfigNodeList(xPath);
    // Elements are converted only when CollectionUtil.isValid accepts the node list; otherwise the
    // list created above is returned empty, not null.
    if (CollectionUtil.isValid(nodeList)) {
      IndexDepartmentPO departmentPO = null;
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        departmentPO = new IndexDepartmentPO();
        node = (Element)nodeList.get(i);
        String id = node.attributeValue("departmentEname");
        String name = node.attributeValue("departmentCname");
        System.out.println("*******************departmentCname***************==========" + name);
        departmentPO.setDepartmentId(id);
        departmentPO.setDepartmentName(name);
        list.add(departmentPO);
      }
      return list;
    }
    return list;
  }

  public List getTable(String deptId)
  {
    List nodeList = null;
    List list = new ArrayList();
    // Selects the table children of departments whose departmentEname equals deptId; for deptId
    // "d1" the expression is Department[@departmentEname="d1"]/table.
    String xPath = "Department[@departmentEname=\"" + deptId + "\"]/table";

    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      IndexTablePO indexTablePO = null;
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        indexTablePO = new IndexTablePO();
        node = (Element)nodeList.get(i);
        String id = node.attributeValue("tableEname");
        String name = node.attributeValue("tableCname");
        // dom4j attributeValue returns null when the attribute is absent, so filtrate, like the
        // names, may be null on the result.
        String filtrate = node.attributeValue("filtrate");
        indexTablePO.setTableCode(id);
        indexTablePO.setTableName(name);
        indexTablePO.setFiltrate(filtrate);
        list.add(indexTablePO);
      }
      return list;
    }
    return list;
  }

  public List getField(String deptId, String tableId)
  {
    List nodeList = null;
    List list = new ArrayList();
    // Chains both keys, so a field is found only under the table whose tableEname equals tableId
    // inside the matching department.
    String xPath = "Department[@departmentEname=\"" + deptId + "\"]/table[@tableEname=\"" + tableId + "\"]/field";

    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      IndexFieldPO indexFieldPO = null;
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        indexFieldPO = new IndexFieldPO();
        node = (Element)nodeList.get(i);
        String id = node.attributeValue("fieldEname");
        String name = node.attributeValue("fieldCname");
        indexFieldPO.setFieldId(id);
        indexFieldPO.setFieldName(name);
        list.add(indexFieldPO);
      }
      return list;
    }
    return list;
  }

  public String getNameOfDept(String deptId) {
    List nodeList = null;
    String name = "";
    String xPath = "Department[@departmentEname=\"" + deptId + "\"]";
    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      Element node = null;
      // Every match overwrites name, so with duplicate departmentEname values the last element
      // returned wins.
      for (int i = 0; i < nodeList.size(); i++) {
        node = (Element)nodeList.get(i);
        name = node.attributeValue("departmentCname");
      }

      return name;
    }
    return name;
  }

  public String getTableName(String deptId, String tableId) {
    List nodeList = null;
    String name = "";
    String xPath = "Department[@departmentEname=\"" + deptId + "\"]/table[@tableEname=\"" + tableId + "\"]";

    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        node = (Element)nodeList.get(i);
        // As in getNameOfDept, the last matching table decides the result.
        name = node.attributeValue("tableCname");
      }

      return name;
    }
    return name;
  }

  public String getFieldName(String deptId, String tableId, String fieldId) {
    List nodeList = null;
    String name = "";
    // For ids d1, t1 and f1 this selects
    // Department[@departmentEname="d1"]/table[@tableEname="t1"]/field[@fieldEname="f1"].
    String xPath = "Department[@departmentEname=\"" + deptId + "\"]/table[@tableEname=\"" + tableId + "\"]/field[@fieldEname=\"" + fieldId + "\"]";

    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        node = (Element)nodeList.get(i);
        name = node.attributeValue("fieldCname");
      }

      return name;
    }
    return name;
  }

  public String getEnterpriseTable() {
    List nodeList = null;
    String name = "";
    String xPath = "enterpriseTable";
    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        node = (Element)nodeList.get(i);
        // Uses the element's text content rather than an attribute; with several enterpriseTable
        // elements, the last one's text is returned.
        name = node.getText();
      }

      return name;
    }
    return name;
  }

  public List getBm() {
    List nodeList = null;
    List list = new ArrayList();
    String xPath = "BmTable";
    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      BmPO bmPO = null;
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        bmPO = new BmPO();
        node = (Element)nodeList.get(i);
        // Code tables are keyed by the id attribute, which getNameOfBM later matches to resolve
        // the name.
        String id = node.attributeValue("id");
        String name = node.attributeValue("name");
        bmPO.setTableId(id);
        bmPO.setTableName(name);
        list.add(bmPO);
      }
      return list;
    }
    return list;
  }

  public String getNameOfBM(String bmId) {
    List nodeList = null;
    String name = "";
    String xPath = "BmTable[@id=\"" + bmId + "\"]";
    nodeList = getConfigNodeList(xPath);
    if (CollectionUtil.isValid(nodeList)) {
      Element node = null;
      for (int i = 0; i < nodeList.size(); i++) {
        node = (Element)nodeList.get(i);
        name = node.attributeValue("name");
      }

      return name;
    }
    return name;
  }
}

/*
 * Holds one page of result rows, statistic rows and paging info, and together with a query
 * definition renders them as an XML grid with head, data and tongj sections. Data and statistic
 * items are clones of per-field templates filled by position, so each row array must follow the
 * field order of getJieGs. Any exception is printed, and getXml then returns an empty string.
 */
package com.bramefen.chax.base;

import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TongJHDY;
import com.bramefen.db.util.DataTypeUtils;
import com.bramefen.util.StrUtils;
import com.bramefen.xml.XMLUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * 查询类汇总
 */
public class ChaXSJ {
	private PageInfo pageInfo;
	private Collection biaoSJ;
	private Collection tongJSJ;
	

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public Collection getBiaoSJ() {
		return biaoSJ;
	}

	public void setBiaoSJ(Collection biaoSJ) {
		this.biaoSJ = biaoSJ;
	}

	public Collection getTongJSJ() {
		return tongJSJ;
	}

	public void setTongJSJ(Collection tongJSJ) {
		this.tongJSJ = tongJSJ;
	}
	public String getXml(HttpServletRequest request,ChaXDY chaxdy){
		String result="";
		Collection jieGZDs=chaxdy.getJieGs();
		Collection tongJZDs=chaxdy.getTongJs();
		try{
			// keys[i] names the i-th field's elements, and getLink matches row[i] against it.
			String[] keys=new String[jieGZDs.size()];
			
			Element root=new Element("ROOT");
			Element pnode=new Element("head");//表头行
			root.addContent(pnode);
			//datamodel
			Element datamodel=new Element("item");
			datamodel.setAttribute("id", "0");
			datamodel.setAttribute("check", "0");
			//统计datamodel
			Element tongjmodel=new Element("item");
			int index=0;
			Namespace space=Namespace.getNamespace("dt","urn:schemas-microsoft-com:datatypes");
			List headList=new ArrayList();
			for(Iterator it=jieGZDs.iterator();it.hasNext();){
				JieGZD fld=(JieGZD)it.next();
				keys[index]=fld.getMingC();
				Element head=new Element(keys[index]);//头部元素
				head.setAttribute("width", String.valueOf(fld.getKuanD()));
				head.setAttribute("order", "");
				head.setText(fld.getXianSMC());
				pnode.addContent(head);
				headList.add(fld.getXianSMC());
				
				Element data=new Element(keys[index]);
				data.setAttribute("width", String.valueOf(fld.getKuanD()));
				if (fld.getLianJ()!=null){ //链接
					data.setAttribute("href", fld.getLianJ());
					if (fld.getChuangK()!=null){
						data.setAttribute("target", fld.getChuangK());
					}
				}
				data.setAttribute("dt",DataTypeUtils.SmpTypetoXMLDT(fld.getShuJLX()), space);
				datamodel.addContent(data);
				
				Element tongj=new Element(keys[index]);
				tongj.setAttribute("width", String.valueOf(fld.getKuanD()));
				tongjmodel.addContent(tongj);
				index++;
			}
			
			// The display names are also put in the session as headList, replacing any earlier
			// value.
			request.getSession().setAttribute("headList", headList);
			//数据行
			pnode=new Element("data");
			pnode.addNamespaceDeclaration(space);
			root.addContent(pnode);
			
			//每一条数据
			Object[] rows=biaoSJ.toArray();	
			
			// Falls back to 1 when the string form is empty or the text null; non-numeric text
			// throws and yields the empty result.
			String pageNoStr = new StringBuffer().append(pageInfo.getPageNum()).toString();
			if (pageNoStr == null || "".equals(pageNoStr)  ||  "null".equals(pageNoStr)  )
				pageNoStr = "1";
			int pageNo = new Integer(pageNoStr).intValue();
			// 每页记录数
			String pageSizeStr = new StringBuffer().append(pageInfo.getRowCount()).toString();
			if (pageSizeStr == null || "".equals(pageSizeStr)  ||  "null".equals(pageSizeStr)  )
				pageSizeStr = "12";
			int pageSize = new Integer(pageSizeStr).intValue();

			// Ids continue across pages: page 3 with 12 rows per page gives offset 24, so the
			// first row gets id 25.
			int size=(pageNo-1)*pageSize;
			
			
			for(int i=0;i<rows.length;i++){
				String[] row=(String[])rows[i];
				Element item=(Element)datamodel.clone();
				item.setAttribute("id", String.valueOf(i+size+1));
				List flds=item.getChildren();
				for(int j=0;j<flds.size();j++){
					Element fld=(Element)flds.get(j);
					fld.setText(row[j]==null?"":row[j]);
					Attribute attLink=fld.getAttribute("href");
					if (attLink!=null){
						attLink.setValue(getLink(attLink.getValue(),row,keys));
					}
				}
				pnode.addContent(item);
			}
			
			pnode=new Element("tongj");
			root.addContent(pnode);
			Element item=null;
			for(Iterator it=tongJZDs.iterator();it.hasNext();){
				TongJHDY tongjzd=(TongJHDY)it.next();
				item=(Element)tongjmodel.clone();
				item.setAttribute("name", tongjzd.getXianSMC());
				pnode.addContent(item);
			}
			
			List childs=pnode.getChildren();
			int i=0;
			// Statistic maps pair by order with the items created above and are looked up by field
			// name; missing values keep empty text, and surplus maps throw.
			for(Iterator it=tongJSJ.iterator();it.hasNext();){
				Map tongjsj=(Map)it.next();
				Element child=(Element)childs.get(i++);
				List flds=child.getChildren();
				for(int j=0;j<flds.size();j++){
					Element fld=(Element)flds.get(j);
					String value=(String)tongjsj.get(fld.getName());
					if (value!=null){
						fld.setText(value);
					}
				}
			}
			result=XMLUtils.getXML(root, "GB2312");
		}catch(Exception e){
			e.printStackTrace();	
		}
		return result;
	}
	/**
	 * For each key, replaces |KEY| with the raw cell and |*KEY| with its URL-encoded form, with
	 * null cells counting as empty. Example: show.jsp?id=|*ID|&t=|MC| with keys ID and MC and the
	 * row a b, x gives show.jsp?id=a+b&t=x.
	 */
	private String getLink(String strLink, String[] data, String[] keys) {
		String strValue;
		for (int i = 0; i < keys.length; i++) {
			strValue = (data[i] != null) ? data[i] : "";
			strLink = StrUtils.replaceStr(strLink, new StringBuffer("|").append(keys[i]).append("|").toString(), strValue);
			strLink = StrUtils.replaceStr(strLink, new StringBuffer("|*").append(keys[i]).append("|").toString(), URLEncoder.encode(strValue));		
		}		
		return strLink;
	}
}

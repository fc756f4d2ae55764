/*
 * Struts dispatch actions that report how many enterprise records have a registration number, a
 * taxpayer id, or both. The chart actions ask ImgCreate for the three counts and a pie chart, then
 * write the chart straight to the response as a 400x300 JPEG. They return null, so Struts does not
 * forward. getStatSourceByInfo puts the same counts into request attributes for a page. list
 * passes the request's flag to GetStatSource for the matching records and their count, while query
 * and query2 load records by id through a Hibernate session that each opens and closes itself.
 */
package com.brivatix.chengxin.StatByGSCodeAndSWCode.action;

import com.brivatix.chengxin.StatByGSCodeAndSWCode.business.GetStatSource;
import com.brivatix.chengxin.StatByGSCodeAndSWCode.business.ImgCreate;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.hibernate.Query;
import org.hibernate.Session;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

public class GsswImgAction  extends DispatchAction{


	private static final Logger logger = Logger.getLogger(GsswImgAction.class);
    /**
     * Turns the table name taken from the request into the mapped class name that query and query2
     * put after "from" in their HQL.
     */
    TableConfigure tableConfig = TableConfigure.getInstance();
	
	
    /**
     * Prints a marker line and returns null, so Struts performs no forward for this dispatch.
     */
    public ActionForward templist(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
    	ActionForward forward = null;
		System.out.println("cominput gsswingaction");
		
		return null;
    }
    
    /**
     * Streams the pie chart as a JPEG and also stores a copy of the count map in the HTTP session
     * under "inputlist", where it stays for later requests.
     */
    public ActionForward getGradeInfo(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
    	ActionForward forward = null;
    	HttpSession session = request.getSession();
		HashMap inputlist = new HashMap ();
		List templist = new ArrayList();
		JFreeChart  chart = null;
		ImgCreate imgCreate = new ImgCreate();
		try {
			// Any failure while counting or charting is rethrown unchecked, so the container
			// handles it and nothing below runs.
			Map sourceMap = imgCreate.getGradeInfo();
			// Copying into a new HashMap makes the later cast of element 0 to HashMap hold
			// whatever Map type ImgCreate returned.
			templist.add(new HashMap((Map)sourceMap.get("map")));
			templist.add(sourceMap.get("jfreechat"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		// 第一个元素为Map,第二个元素是JFreeChart
		inputlist = (HashMap)templist.get(0);
		chart = (JFreeChart)templist.get(1);
		if(chart!=null){
			 response.setContentType("image/jpeg");
			 try {
				// Quality 1.0F is the highest JPEG quality. A write failure is only printed, so
				// the session attribute below is still set.
				ChartUtilities.writeChartAsJPEG(response.getOutputStream(), 1.0F, chart, 400, 300,null);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
			session.setAttribute("inputlist",inputlist);
			//返回信息
			forward = mapping.findForward("gradeInfo");

		// Returns null because the response body is already the image.
		return null;
    }


	

  /**
   * 工商营业执照信息列表
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward list(ActionMapping mapping,ActionForm form,
                               HttpServletRequest request,HttpServletResponse response){
      ActionForward forward = mapping.findForward("list");
	  //设置根据查询条件查询输出列表
	  List list = new ArrayList(); 
	  Integer count = new Integer(0);
	  GetStatSource getStatSource = new GetStatSource();
	  // The flag chooses the record set: 0 is registration number without taxpayer id, 1 is the
	  // reverse, and any other number is both. A missing or non-numeric flag throws
	  // NumberFormatException out of the action, since this parse sits before the try.
	  String flagStr=request.getParameter("flag");
	  Integer flag = new Integer(flagStr);
      // On a lookup failure list stays empty and count stays 0, so the page still renders with no
      // rows and a zero total.
      try{
    	  list= getStatSource.getList(flag.intValue());
		  count= getStatSource.getCount(flag.intValue());
      }catch(FindException FE){
          System.out.print("发生错误的详细原因是"+FE);
      }catch(Exception e){
          System.out.print("发生错误的详细原因是"+e);
      }
      // The flag goes back as a string, so the page can repeat the same selection.
      request.setAttribute("flag",flag.toString());
      request.setAttribute("list",list);
      request.setAttribute("totalCount",count);
      return forward;
}

/**
   * 得到饼图
   *工商有 税务没有;工商没有 税务有;工商有 税务有的格式划分
   * @return
   */
    public ActionForward getStatSourceByImg(ActionMapping mapping,ActionForm form,
                               HttpServletRequest request,HttpServletResponse response) {
        ActionForward forward = new ActionForward();
        ImgCreate imgCreate = new ImgCreate();
        Map sourceMap = new HashMap();
        JFreeChart jfreechart =null;
        Map map = new  HashMap();
        try
        {
        	// Each call runs the three count queries again and builds a fresh chart. Nothing is
        	// cached between requests.
        	sourceMap = imgCreate.getGradeInfo();
        	jfreechart=(JFreeChart)sourceMap.get("jfreechat");
        	map = (Map)sourceMap.get("map");
        	if(jfreechart!=null){
   			 response.setContentType("image/jpeg");
				ChartUtilities.writeChartAsJPEG(response.getOutputStream(), 1.0F, jfreechart, 400, 300,null);
        	}
        }
        catch(FindException FE){
            System.out.print("发生错误的详细信息是"+FE);
            // A partly written image is discarded and a 500 status is sent only while the response
            // is not yet committed. After commit, the status can no longer change and only the
            // printed message remains.
            if(!response.isCommitted()){
                response.resetBuffer();
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }catch(Exception e){
            System.out.print("发生错误的详细信息是"+e);
            if(!response.isCommitted()){
                response.resetBuffer();
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
        return null;
        
}
    
    public ActionForward getStatSourceByInfo(ActionMapping mapping,ActionForm form,
            HttpServletRequest request,HttpServletResponse response) {
    	// If the lookup fails, map stays the empty HashMap, so the three attributes below get null
    	// values rather than the action throwing.
    	ActionForward forward = mapping.findForward("info");
    	ImgCreate imgCreate = new ImgCreate();
    	Map sourceMap = new HashMap();
    	Map map = new  HashMap();
    	try
    	{
    		sourceMap = imgCreate.getGradeInfo();
    		map = (Map)sourceMap.get("map");
    	}catch(FindException FE){
    		System.out.print("发生错误的详细信息是"+FE);
    	}catch(Exception e){
    		System.out.print("发生错误的详细信息是"+e);
    	}
    	// Under the Servlet API, setting an attribute to null removes it, so a failed lookup
    	// leaves these names absent from the request.
    	request.setAttribute("gs_have_sw_havenot",(Integer)map.get("gs_have_sw_havenot"));
    	request.setAttribute("gs_havenot_sw_have",(Integer)map.get("gs_havenot_sw_have"));
		request.setAttribute("gs_have_sw_have",(Integer)map.get("gs_have_sw_have"));
		return forward;
    }
  
  /**
   * 查看详细信息
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward query(ActionMapping mapping,ActionForm form,
        HttpServletRequest request,HttpServletResponse response) {
      ActionForward forward = new ActionForward();
      // The table parameter picks both the mapped class for the HQL and the forward name. The
      // result list is stored as "<table>_Item"; for example, table T20301_SW_BASEINFO gives
      // attribute T20301_SW_BASEINFO_Item and forward T20301_SW_BASEINFO.
      String table=request.getParameter("table");
      String byValue=request.getParameter("byValue");
      List list = new ArrayList();
      Session session = null;
      try{
        // Re-decodes bytes that the container read as ISO-8859-1 into GB2312 so Chinese ids match.
        // A null byValue throws here; the error page is shown below.
        byValue=new String(byValue.getBytes("iso8859_1"),"gb2312");
        String voName = tableConfig.getVONamebyTable(table);
        // Only the class name is pasted into the HQL text. The id value is bound through the named
        // parameter :id.
        String queryClause = new StringBuffer().append("from ")
        .append(voName)
        .append(" item where item.Id=:id")
        .toString();
        System.out.print(new StringBuffer().append("queryClause value is").append(queryClause).toString());
        session = SessionManager.getInstance().createSession(
                HibernateConfig.getConfig());
        // The transaction is opened for the read only. The finally block closes the session
        // without committing.
        session.beginTransaction();
        Query queryItem = session.createQuery(queryClause);
        queryItem.setParameter("id", byValue);
        list=queryItem.list();

      }catch (Exception e1)
      {
          System.out.print(new StringBuffer().append("发生的错误是").append(e1).toString());
          // Any failure goes to the "error" forward, including a null byValue, an unknown table,
          // or a query error. The finally block still closes the session first.
          return mapping.findForward("error");
      }finally{
          if(session!=null) session.close();
      }
        request.setAttribute(new StringBuffer().append(table).append("_Item").toString(),list);
        forward = mapping.findForward(table);
        return forward;
    }
  
  /**
   * 查看税务基本信息，表固定为T20301_SW_BASEINFO
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward query2(ActionMapping mapping,ActionForm form,
          HttpServletRequest request,HttpServletResponse response) {
        ActionForward forward = new ActionForward();
        String table=request.getParameter("table");
        String byValue=request.getParameter("byValue");
        // The table parameter is overwritten here, so any table the request names is ignored.
        table = "T20301_SW_BASEINFO";
        List list = new ArrayList();
        Session session = null;
        try{
          // Same ISO-8859-1 to GB2312 re-decoding as in query, and a null byValue likewise leads
          // to the error forward.
          byValue=new String(byValue.getBytes("iso8859_1"),"gb2312");
          String voName = tableConfig.getVONamebyTable(table);
          String queryClause = new StringBuffer().append("from ")
          .append(voName)
          .append(" item where item.Id=:id")
          .toString();
          System.out.print(new StringBuffer().append("queryClause value is").append(queryClause).toString());
          session = SessionManager.getInstance().createSession(
                  HibernateConfig.getConfig());
          session.beginTransaction();
          Query queryItem = session.createQuery(queryClause);
          queryItem.setParameter("id", byValue);
          list=queryItem.list();

        }catch (Exception e1)
        {
            System.out.print(new StringBuffer().append("发生的错误是").append(e1).toString());
            return mapping.findForward("error");
        }finally{
            if(session!=null) session.close();
        }
          request.setAttribute(new StringBuffer().append(table).append("_Item").toString(),list);
          // The attribute name matches query's for this table, but the forward is
          // T20301_SW_BASEINFO2, so a different page renders the result.
          forward = mapping.findForward("T20301_SW_BASEINFO2");
          
          return forward;
      }
  

}

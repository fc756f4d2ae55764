/*
 * Struts handlers for the short-message pages: every handler except downloadFile looks up the
 * CheckAcceptMessageManager bean, passes it the request (sendMsg also passes the mapping, form and
 * response) and then picks a forward. sendMsg, acceptMessages and resultMsg end by calling
 * pageInitSend, which rebuilds the send page on the same request after the change. showMsg,
 * returnMsg and acceptMessageInit make the same manager call and differ only in their forward.
 * downloadFile bypasses the manager and streams a file from the sendMsgUploadFile folder under the
 * web root directly into the response.
 */
package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.webapp.action;

import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.service.CheckAcceptMessageManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CheckMsgAction extends BaseAction {

    /**
     * Resolves the forward first, then hands the request to pageInitpageInitSend. Because three
     * other handlers end by calling this method, changing its forward also changes where they
     * land.
     */
    public ActionForward pageInitSend(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response) {

        ActionForward actionForward = mapping.findForward("pageInitSendInit");
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.pageInitpageInitSend(request);
        return actionForward;
    }

    /**
     * Runs pageSendQuery and goes to the "pageInitSend" forward rather than "pageInitSendInit", so
     * it does not make the pageInitpageInitSend call that pageInitSend makes.
     */
    public ActionForward sendQuery(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.pageSendQuery(request);
        return mapping.findForward("pageInitSend");
    }


    /**
     * Entry handler for the accept page, using the "pageInitAcceptInit" forward; acceptQuery
     * returns to the "pageInitAccept" forward instead.
     */
    public ActionForward pageInitAccept(ActionMapping mapping, ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.pageInitpageInitAccep(request);
        return mapping.findForward("pageInitAcceptInit");
    }

    public ActionForward acceptQuery(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) {
        ActionForward actionForward = null;
        // Any non-null "type" parameter, even an empty one, selects the "index" forward. The
        // manager call below is the same in both cases.
        if (request.getParameter("type") != null) {
            actionForward = mapping.findForward("index");
        } else {
            actionForward = mapping.findForward("pageInitAccept");
        }
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.pageAcceptQuery(request);
        return actionForward;
    }

    public ActionForward selectDeptInit(ActionMapping mapping, ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        // The raw "incont" value is copied to the "cont_in" attribute before pageSelectDept runs,
        // so both the manager and the selectDeptInit page can read it. The attribute is null when
        // the parameter is absent.
        String strcont = request.getParameter("incont");
        request.setAttribute("cont_in", strcont);
        checkAccept.pageSelectDept(request);
        return mapping.findForward("selectDeptInit");
    }

    public ActionForward sendMsg(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        // A failed send is printed and passed on, so the user gets the error instead of the send
        // page.
        try {
            checkAccept.sendMsg(mapping, form, request, response);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // On success the same request goes through pageInitSend, which runs pageInitpageInitSend
        // before forwarding to the send page.
        return pageInitSend(mapping, form, request, response);
    }

    public ActionForward showMsg(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.showMsg(request);
        return mapping.findForward("showMsg");
    }

    public ActionForward returnMsg(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response) {
        // Loads the message with the same showMsg call that showMsg and acceptMessageInit use;
        // only the "returnMsg" forward differs.
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.showMsg(request);
        return mapping.findForward("returnMsg");
    }

    public ActionForward acceptMessageInit(ActionMapping mapping,
                                           ActionForm form,
                                           HttpServletRequest request,
                                           HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.showMsg(request);
        return mapping.findForward("acceptMessageInit");
    }

    public ActionForward acceptMessages(ActionMapping mapping, ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        // The manager's returnMsg and, inside pageInitSend, its pageInitpageInitSend both act on
        // this one request.
        checkAccept.returnMsg(request);
        return pageInitSend(mapping, form, request, response);
    }

    public ActionForward resultMsg(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response) {
        CheckAcceptMessageManager checkAccept=(CheckAcceptMessageManager) getBean("CheckAcceptMessageManager");
        checkAccept.resultMsg(request);
        return pageInitSend(mapping, form, request, response);
    }

    /**
     * Sends the file named by the "files" parameter as an attachment. A missing parameter goes to
     * the "close" forward. An empty one skips the path rewrite, and then fails when the stream is
     * opened; the catch turns that failure into a 404.
     */
    public ActionForward downloadFile(ActionMapping mapping, ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response) {
        String outputFile = request.getParameter("files");

        if (outputFile != null && !("").equals(outputFile)) {
            // only the bare file name is used, so the request cannot leave the upload directory
            outputFile = request.getRealPath("/") + "/sendMsgUploadFile/" +
                         new File(outputFile).getName();
        }

        // Only a missing parameter returns here; an empty value continues into the try block.
        if(outputFile == null){
            return mapping.findForward("close");
        }

        OutputStream os = null;
        FileInputStream fis = null;
        File file = null;
        try {
            if (outputFile != null) {
                // file is assigned before the stream opens, so the catch can tell a missing file
                // (404) from a failure while writing (500).
                file = new File(outputFile);

                fis = new FileInputStream(outputFile);

                // Every file is sent as generic binary data, whatever its real type.
                String contentType = "application/octet-stream;charset=iso8859-1";

                response.setContentType(contentType);

                StringBuffer contentDisposition = new StringBuffer();
                contentDisposition.append("attachment;");
                contentDisposition.append("filename=\"");
                contentDisposition.append(file.getName());
                contentDisposition.append("\"");

                // The header is encoded in the platform default charset (file.encoding) and then
                // read back as ISO-8859-1, so each byte of a non-ASCII file name becomes one
                // header character. For example, a name character that takes two bytes in that
                // charset is sent as two Latin-1 characters.
                response.setHeader("Content-Disposition",
                                   new String(contentDisposition.toString().
                                              getBytes(System.getProperty("file.encoding")),
                                              "iso8859-1"));

                os = response.getOutputStream();
                // Copies in 2048-byte chunks and writes only the i bytes actually read. A
                // 5000-byte file goes out as 2048, 2048 and 904 bytes; read then returns -1, which
                // ends the loop.
                int i = 0;
                byte[] b = new byte[2048];
                while ((i = fis.read(b, 0, b.length)) > 0) {
                    os.write(b, 0, i);
                }

            }
        } catch (Exception e) {
           e.printStackTrace();
           System.out.println("用户取消操作");
           // An error status can only be sent before the response is committed; once body bytes
           // have gone out, the partial download is left as it is. A failure of sendError itself
           // is ignored.
           if (!response.isCommitted()) {
               try {
                   response.sendError((file == null || !file.isFile())
                                      ? HttpServletResponse.SC_NOT_FOUND
                                      : HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
               } catch (Exception e2) {

               }
           }
        } finally {
            // Closes the file first and then the response stream; close errors are swallowed, so
            // the method still returns null.
            try {
                if(fis !=null )fis.close();
                if(os !=null )os.close();
            } catch (Exception e1) {

            }
        }
        // Null tells Struts the response has already been written, so no page is forwarded.
        return null;
    }
}

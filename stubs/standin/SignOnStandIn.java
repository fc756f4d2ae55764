package standin;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;

import com.bramefen.quanx.dengl.DengLYH;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.ywcx.userinfo.util.LoginUserHelpler;

/**
 * Stand-in for the single sign-on that the com.brivatix parts were written for: once a user has
 * logged in through this program (session "com.bramefen.DengLYH"), the SYS_USER row whose CN is
 * that user's login name is kept in the session as the signed-in SysUser, taken anew after each
 * login (the login keeps the attributes of the session it replaces).
 */
public class SignOnStandIn implements Filter {

	/** the login the session's SysUser was taken for */
	private static final String SIGNED_ON = "standin.SignOnStandIn";

	public void init(FilterConfig config) {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
			throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) req).getSession(false);
		DengLYH denglyh = session == null ? null : (DengLYH) session.getAttribute("com.bramefen.DengLYH");
		if (denglyh != null && session.getAttribute(SIGNED_ON) != denglyh) {
			LoginUserHelpler.setUser2Session(session, find(denglyh.getYongHDM()));
			session.setAttribute(SIGNED_ON, denglyh);
		}
		chain.doFilter(req, res);
	}

	private SysUser find(long yonghId) throws ServletException {
		Session session = SessionManager.getInstance().createSession(null);
		try {
			Connection conn = session.connection();
			PreparedStatement ps = conn.prepareStatement("SELECT MINGC FROM XT_YONGH WHERE YONGH_ID = ?");
			ps.setLong(1, yonghId);
			ResultSet rs = ps.executeQuery();
			String cn = rs.next() ? rs.getString(1) : null;
			ps.close();
			return cn == null ? null : (SysUser) session.get(SysUser.class, cn);
		} catch (Exception e) {
			throw new ServletException(e);
		} finally {
			session.close();
		}
	}
}

package apptest;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * A browser for the tests: the program runs in Jetty at app.url (started by the build);
 * cookies are kept, redirects followed. db() opens the program's H2 database.
 */
public class WebClient {

	public static final String URL = System.getProperty("app.url", "http://localhost:8080/");

	private final CloseableHttpClient http = HttpClients.custom().setRedirectStrategy(new LaxRedirectStrategy()).build();

	/** Status code of the last request. */
	public int status;

	/** Content type of the last response. */
	public String contentType;

	/** Body of the last response as bytes. */
	public byte[] bytes;

	/** A client logged in as the seeded administrator. */
	public static WebClient admin() throws IOException {
		WebClient client = new WebClient();
		client.login("admin", "admin");
		return client;
	}

	public String login(String name, String password) throws IOException {
		return post("dengL.do", "exec", "Check", "mingC", name, "miM", password);
	}

	public String get(String path) throws IOException {
		return send(new HttpGet(URL + path));
	}

	/** A POST of name/value pairs. */
	public String post(String path, String... nameValues) throws IOException {
		HttpPost post = new HttpPost(URL + path);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < nameValues.length; i += 2) {
			params.add(new BasicNameValuePair(nameValues[i], nameValues[i + 1]));
		}
		post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		return send(post);
	}

	public String send(HttpUriRequest request) throws IOException {
		HttpResponse response = http.execute(request);
		status = response.getStatusLine().getStatusCode();
		contentType = response.getEntity().getContentType() == null ? null
				: response.getEntity().getContentType().getValue();
		bytes = EntityUtils.toByteArray(response.getEntity());
		return new String(bytes, "UTF-8");
	}

	public static Connection db() throws SQLException {
		return DriverManager.getConnection(System.getProperty("db.url", "jdbc:h2:./target/db/ywcx")
				+ ";MODE=Oracle;AUTO_SERVER=TRUE;BUILTIN_ALIAS_OVERRIDE=TRUE;SCHEMA=YWCX", "sa", "");
	}
}

package com.brivatix.tools.hibernate3.session;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Opens Hibernate sessions on the session factories that Spring holds.
 * A null or unknown name means the default factory "SessionFactoryBySpring".
 * Spring hands the context in through the bean made by getInstance().
 */
public class SessionManager implements ApplicationContextAware {

	public static final String DEFAULT_FACTORY = "SessionFactoryBySpring";

	private static SessionManager instance = new SessionManager();

	private ApplicationContext context;

	private SessionManager() {
	}

	public static SessionManager getInstance() {
		return instance;
	}

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		this.context = context;
	}

	public SessionFactory getSessionFactory(String name) {
		if (name == null || !context.containsBean(name)) {
			name = DEFAULT_FACTORY;
		}
		return (SessionFactory) context.getBean(name);
	}

	/**
	 * A new session; the caller closes it.
	 */
	public Session createSession(String name) {
		return getSessionFactory(name).openSession();
	}

	public Session getSession(String name) {
		return createSession(name);
	}
}

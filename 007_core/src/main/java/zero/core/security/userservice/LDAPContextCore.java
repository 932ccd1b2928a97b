package zero.core.security.userservice;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.security.PrincipalImpl;
import zero.core.security.util.XOREncoder;

/**
 * The LDAP directory of the settings (/config/security/userservice/ldap, a map), over JNDI:
 * jndiProviderUrl, jndiInitialContextFactory (default com.sun.jndi.ldap.LdapCtxFactory),
 * jndiSecurityAuthentication, jndiSecurityPrincipal and jndiSecurityCredentials for the service's
 * own connection, ldapSocketFactory; users are searched under ldapUserIdBaseDn with
 * ldapUserIdSearchFilterPattern (default "(ldapUserIdAttributeType={0})", the attribute type
 * defaulting to uid), groups under ldapGroupBaseDn with ldapGroupSearchFilterPattern (default
 * "(member={0})", {0} being the user's DN), naming them by ldapGroupAttributeType (default cn);
 * ldapSearchScope (object, onelevel or subtree, the default) and ldapSearchTimeLimit (ms).
 */
public class LDAPContextCore {

	private DirContext context;

	private static String setting(String key, String defaultValue) {
		Map<String, Object> settings = GlobalContext.zget(GlobalContextURIs.Config.Security.UserService.LDAP._self);
		Object value = settings == null ? null : settings.get(key);
		return value == null ? defaultValue : value.toString();
	}

	private static Hashtable<String, Object> environment(String authentication, String principal, String credentials) {
		Hashtable<String, Object> environment = new Hashtable<String, Object>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, setting("jndiInitialContextFactory", "com.sun.jndi.ldap.LdapCtxFactory"));
		environment.put(Context.PROVIDER_URL, setting("jndiProviderUrl", "ldap://localhost:389"));
		environment.put(Context.SECURITY_AUTHENTICATION, authentication);
		if (principal != null) {
			environment.put(Context.SECURITY_PRINCIPAL, principal);
			environment.put(Context.SECURITY_CREDENTIALS, credentials);
		}
		String socketFactory = setting("ldapSocketFactory", null);
		if (socketFactory != null) {
			environment.put("java.naming.ldap.factory.socket", socketFactory);
		}
		return environment;
	}

	private DirContext context() throws NamingException {
		if (context == null) {
			String principal = setting("jndiSecurityPrincipal", null);
			context = new InitialDirContext(environment(setting("jndiSecurityAuthentication", principal == null ? "none" : "simple"),
					principal, XOREncoder.decode(setting("jndiSecurityCredentials", ""))));
		}
		return context;
	}

	private static SearchControls controls(String attribute) {
		String scope = setting("ldapSearchScope", "subtree");
		return new SearchControls(scope.equals("object") ? SearchControls.OBJECT_SCOPE
				: scope.equals("onelevel") ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE,
				0, Integer.parseInt(setting("ldapSearchTimeLimit", "0")), new String[] { attribute }, false, false);
	}

	/** The user's principal (the name, and the DN as unique name), or null when the directory has no such user. */
	public PrincipalImpl validateUser(String username) throws NamingException {
		String attribute = setting("ldapUserIdAttributeType", "uid");
		NamingEnumeration<SearchResult> results = context().search(setting("ldapUserIdBaseDn", ""),
				setting("ldapUserIdSearchFilterPattern", "(" + attribute + "={0})"), new Object[] { username }, controls(attribute));
		try {
			return results.hasMore() ? new PrincipalImpl(username, results.next().getNameInNamespace()) : null;
		} finally {
			results.close();
		}
	}

	/** The user's principal when the password binds as the user, else null. */
	public PrincipalImpl open(String username, String password) throws NamingException {
		PrincipalImpl user = validateUser(username);
		if (user == null) {
			return null;
		}
		try {
			new InitialDirContext(environment("simple", user.getUniqueName(), password)).close();
			return user;
		} catch (AuthenticationException e) {
			return null;
		}
	}

	public boolean isOpen() {
		return context != null;
	}

	/** The groups whose members include the user's DN, each with its name attribute. */
	public NamingEnumeration<SearchResult> getGroupSubject(String userDn) throws NamingException {
		return context().search(setting("ldapGroupBaseDn", ""), setting("ldapGroupSearchFilterPattern", "(member={0})"),
				new Object[] { userDn }, controls(setting("ldapGroupAttributeType", "cn")));
	}

	public void close() throws NamingException {
		if (context != null) {
			try {
				context.close();
			} finally {
				context = null;
			}
		}
	}
}

/*
 * Tests LDAPUserService against an in-memory UnboundID directory on a free port. The directory has
 * one person, ann, who belongs to staff, and an admins group whose only member, bob, has no entry
 * of his own. The service reads its provider URL and base DNs from
 * /config/security/userservice/ldap; the setup fills that, and the last test swaps in an
 * unreachable URL and restores it. Results are compared as the class simple name plus the name of
 * each principal.
 */
package zero.core.security.userservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import zero.core.context.GlobalContext;

/** The user service against an in-memory LDAP directory on this machine, named by the settings. */
public class LDAPUserServiceTest {

	private static InMemoryDirectoryServer directory;
	private static Map<String, Object> settings = new HashMap<String, Object>();

	@BeforeClass
	public static void start() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// Port 0 lets the listener pick a free port, which is read back for jndiProviderUrl.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
		directory = new InMemoryDirectoryServer(config);
		directory.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
		directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
		directory.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
		directory.add("dn: uid=ann,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: ann", "cn: Ann",
				"sn: Lee", "userPassword: secret");
		directory.add("dn: cn=staff,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: staff",
				"member: uid=ann,ou=people,dc=example,dc=com");
		// bob is named only as a group member and has no entry, so lookups of bob find nothing.
		directory.add("dn: cn=admins,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: admins",
				"member: uid=bob,ou=people,dc=example,dc=com");
		directory.startListening();
		settings.put("jndiProviderUrl", "ldap://localhost:" + directory.getListenPort());
		settings.put("ldapUserIdBaseDn", "ou=people,dc=example,dc=com");
		settings.put("ldapGroupBaseDn", "ou=groups,dc=example,dc=com");
		GlobalContext.zput("/config/security/userservice/ldap", settings);
	}

	@AfterClass
	public static void stop() {
		directory.shutDown(true);
	}

	private static Set<String> names(Set<Principal> principals) {
		Set<String> names = new TreeSet<String>();
		for (Principal principal : principals) {
			// The class name keeps user and group principals apart, and TreeSet gives a stable
			// order for comparison.
			names.add(principal.getClass().getSimpleName() + " " + principal.getName());
		}
		return names;
	}

	@Test
	public void findsAUserWithItsGroupsAndChecksItsPassword() throws Exception {
		// One user principal and the one group that lists ann; admins is left out.
		Set<String> ann = Set.of("GroupImpl staff", "PrincipalImpl ann");
		assertEquals(ann, names(new LDAPUserService().getUser("ann")));
		assertEquals(ann, names(new LDAPUserService().login("ann", "secret")));
	}

	@Test
	public void anUnknownUserOrAWrongPasswordIsRefused() throws Exception {
		LDAPUserService service = new LDAPUserService();
		// A user that exists only as a group member yields an empty set rather than an exception.
		assertTrue(service.getUser("bob").isEmpty());
		assertTrue(service.login("bob", "secret").isEmpty());
		assertTrue(service.login("ann", "wrong").isEmpty());
		// A password of a single space is refused as well.
		assertTrue(service.login("ann", " ").isEmpty());
		// A name containing the filter wildcard '*' must not match ann's entry.
		assertTrue(service.login("ann*", "secret").isEmpty());
	}

	@Test
	public void anUnreachableDirectoryIsAnError() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The copy leaves the shared settings map unchanged, and finally puts it back so other
		// tests reach the running directory.
		Map<String, Object> unreachable = new HashMap<String, Object>(settings);
		unreachable.put("jndiProviderUrl", "ldap://localhost:" + port);
		GlobalContext.zput("/config/security/userservice/ldap", unreachable);
		try {
			new LDAPUserService().getUser("ann");
			fail("nothing listens");
		} catch (UserServiceException expected) {
		} finally {
			GlobalContext.zput("/config/security/userservice/ldap", settings);
		}
	}
}

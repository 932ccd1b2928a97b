package zero.core.security.userservice;

import java.security.Principal;
import java.util.Set;

/**
 * A user of a user store: its principal, its groups and its password digest.
 */
public interface User {

	Principal getUserPrincipal();

	void setUserPrincipal(Principal user);

	Set<Principal> getGroupPrincipals();

	void setGroupPrincipals(Set<Principal> groups);

	String getPasswordDigest();

	void setPasswordDigest(String passwdDigest);

	/** The user and group principals. */
	Set<Principal> getAllPrincipals();
}

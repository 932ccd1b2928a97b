package zero.core.security;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user by name, with the unique name the user store knows it by (an LDAP distinguished name).
 * Principals with the same name are equal.
 */
public class PrincipalImpl implements Principal, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String uniqueName;

	public PrincipalImpl(String name, String uniqueName) {
		this.name = name;
		this.uniqueName = uniqueName;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && ((Principal) other).getName().equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}

/*
 * Holds one user's principal, password digest and group principals, each set through a setter and
 * returned as stored. getAllPrincipals merges the user and the groups into one set ordered by
 * principal name. toString prints the same two parts.
 */
package zero.core.security.userservice;

import java.io.Serializable;
import java.security.Principal;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * UserImpl is a concrete implementation of the User interface
 */
public class UserImpl implements User {

    /** User Principal */
    private Principal userPrincipal = null;
    /** User's password digest. */
    private String passwordDigest = null;
    /** A set of group principals */
    private Set<Principal> groupPrincipals = null;

    /**
     * @see zero.core.security.userservice.User#getGroupPrincipals()
     */
    @Override
    public Set<Principal> getGroupPrincipals() {
	// With no groups set, a new empty set is returned on each call, so adding to it does not
	// change this user. Otherwise the stored set itself is returned, and changes to it affect this
	// object.
	if (groupPrincipals == null) {
	    return new HashSet<Principal>();
	}
	return groupPrincipals;
    }

    /**
     * @see zero.core.security.userservice.User#getPasswordDigest()
     */
    @Override
    public String getPasswordDigest() {
	return this.passwordDigest;
    }

    /**
     * @see zero.core.security.userservice.User#getUserPrincipal()
     */
    @Override
    public Principal getUserPrincipal() {
	return this.userPrincipal;
    }

    /**
     * @see zero.core.security.userservice.User#getAllPrincipals()
     */
    @Override
    public Set<Principal> getAllPrincipals() {
	// The TreeSet uses only names for equality, so principals with the same name keep one entry.
	// For example, user "alice" plus group "alice" leaves just the user principal, because it is
	// added first and a TreeSet does not replace an equal entry.
	Set<Principal> allPrincipals = new TreeSet<Principal>(new PrincipalComparator());

	if (userPrincipal != null) {
	    allPrincipals.add(userPrincipal);
	}

	if (groupPrincipals != null) {
	    allPrincipals.addAll(groupPrincipals);
	}

	return allPrincipals;
    }

    /**
     * @see zero.core.security.userservice.User#setGroupPrincipals(Set)
     */
    @Override
    public void setGroupPrincipals(Set<Principal> groups) {
	// The given set is stored by reference, and null is accepted.
	this.groupPrincipals = groups;
    }

    /**
     * @see zero.core.security.userservice.User#setPasswordDigest(java.lang.String)
     */
    @Override
    public void setPasswordDigest(final String passwdDigest) {
	this.passwordDigest = passwdDigest;
    }

    /**
     * @see zero.core.security.userservice.User#setUserPrincipal(Principal)
     */
    @Override
    public void setUserPrincipal(Principal user) {
	this.userPrincipal = user;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

	// The result has the shape "[user, groups]". A missing user or an empty group set leaves its
	// part blank, but the ", " separator always appears.
	StringBuilder _buff = new StringBuilder("[");
	if (this.userPrincipal != null) {
	    _buff.append(this.userPrincipal.toString());
	}
	_buff.append(", ");
	if ((this.groupPrincipals != null) && (this.groupPrincipals.size() > 0)) {
	    _buff.append(this.groupPrincipals.toString());
	}
	_buff.append("]");

	return _buff.toString();
    }

    /**
     * Comparator that orders principals by name.
     */
    private static class PrincipalComparator implements Serializable, Comparator<Principal> {

	private static final long serialVersionUID = 1L;

	@Override
	public int compare(Principal principal1, Principal principal2) {
	    // Names are compared with String.compareTo, which is case-sensitive. A principal with a
	    // null name throws NullPointerException.
	    return principal1.getName().compareTo(principal2.getName());
	}
    }
}

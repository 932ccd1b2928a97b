package zero.core.security.userservice;

import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

import zero.core.logging.LogHelper;
import zero.core.security.GroupImpl;
import zero.core.security.PrincipalImpl;

/**
 * LDAPUserService is an LDAP version for retrieving user information from an LDAP server.
 */
public class LDAPUserService implements UserService {

    /** A String representation of the canonical name of the class calling */
    private static final String CLASS_NAME = LDAPUserService.class.getCanonicalName();

    /** A logger instance. */
    private static final Logger logger = Logger.getLogger(CLASS_NAME, "zero.core.security.userservice.resource.messages");

    /** LDAP context */
    private LDAPContextCore ctxt;

    /** Initializes a new instance of LDAPUserService */
    public LDAPUserService() {
	// One context serves every call on this instance and is closed at the end of each getUser and
	// login.
	ctxt = new LDAPContextCore();
    }

    /**
     * @throws UserServiceException
     * @see zero.core.security.userservice.UserService#getUser(java.lang.String)
     */
    @Override
    public Set<Principal> getUser(String username) throws UserServiceException {
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASS_NAME, "getUser", username);
	}
	Set<Principal> _userPr = null;
	try {
	    // A blank or whitespace-only name skips the directory lookup and ends with an empty set.
	    if ((username != null) && !username.trim().equals("")) {
		PrincipalImpl principal = ctxt.validateUser(username);
		if (principal != null) {
		    // getGroupPrincipals always returns a mutable HashSet, so the user principal can be
		    // added to it.
		    _userPr = getGroupPrincipals(principal.getUniqueName());
		    _userPr.add(principal);
		}
	    }
	    if (_userPr == null) {
		// This branch also covers a name the directory did not resolve. The empty set is
		// immutable, so callers cannot add to it.
		_userPr = Collections.emptySet();
		if (logger.isLoggable(Level.FINER)) {
		    LogHelper.log(logger, Level.FINER, CLASS_NAME, "getUser",
			    "The specified user name is \"\" or null.",
			    new String[] { username });
		}
	    }
	} catch (NamingException e) {
	    if (logger.isLoggable(Level.SEVERE)) {
		LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "getUser",
			"ldap.userservice.failed.to.get.user",
			new String[] { e.getClass().getCanonicalName() }, e);
	    }
	    throw new UserServiceException(e);
	} finally {
	    try {
		if (ctxt != null) {
		    ctxt.close();
		}
	    } catch (NamingException e) {
		if (logger.isLoggable(Level.SEVERE)) {
		    LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "getUser",
			    "ldap.userservice.error.closing.context", new String[] { e
			    .getClass().getCanonicalName() }, e);
		}
		// Throwing from finally discards any exception already leaving the try block, including
		// the one thrown for a failed lookup.
		throw new UserServiceException(e);
	    } finally {
		// The exit is logged on both the normal and the exceptional path.
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASS_NAME, "getUser", _userPr);
		}
	    }

	}
	return _userPr;
    }

    /**
     * Retrieve a user from the underlying user store.
     * 
     * @param username
     *                name of the user that will be retrieved
     * @param passwd
     *                password
     * @return largest possible group of principals that will be used to settle
     *         the user Subject.
     * @throws UserServiceException
     *                 if an exception occurs while retrieving the user.
     */
    @Override
    public Set<Principal> login(String username, String passwd) throws UserServiceException {
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASS_NAME, "login", username);
	}
	Set<Principal> _principals = null;
	PrincipalImpl _user = null;
	try {

	    // both a user name and a password are required
	    if (((username != null) && !username.trim().equals("")) && ((passwd != null) && !passwd.trim().equals(""))) {
		// A null user yields an empty set rather than an exception.
		_user = ctxt.open(username, passwd);
		if (_user != null) {
		    _principals = getGroupPrincipals(_user.getUniqueName());
		    _principals.add(_user);
		} else {
		    _principals = Collections.emptySet();
		}
	    } else {
		_principals = Collections.emptySet();
		if (logger.isLoggable(Level.FINER)) {
		    LogHelper.log(logger, Level.FINER, CLASS_NAME, "login",
			    "The specified user name is \"\" or null.",
			    new String[] { username });
		    LogHelper.log(logger, Level.FINER, CLASS_NAME, "login",
			    "The specified password is \"\" or null");
		}

	    }

	} catch (NamingException e) {
	    if (logger.isLoggable(Level.SEVERE)) {
		LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "login",
			"ldap.userservice.failed.login", e);
	    }
	    throw new UserServiceException(e);
	} finally {
	    try {
		if (ctxt != null) {
		    // When the credentials were blank, open was never called, so close is skipped.
		    if (ctxt.isOpen()) {
			ctxt.close();
		    }
		}
	    } catch (NamingException e) {
		if (logger.isLoggable(Level.SEVERE)) {
		    LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "login",
			    "ldap.userservice.error.closing.context", e);
		}
		throw new UserServiceException(e);
	    } finally {
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASS_NAME, "login", _principals);
		}
	    }
	}

	return _principals;
    }

    /**
     * Retrieves a {@linkplain java.util.Set set} of user's group
     * principals(members). Using the specified distinguished name a principal
     * of the user is created and then using that principal all groups are
     * retrieved that contain that principal as a member.
     * 
     * @param userDn
     *                user's distinguished name
     * @return user's group principals
     * @throws UserServiceException
     *                 if an exception occurs while retrieving the principals.
     * @throws NamingException
     *                 if an exceptions occurs while looking for group
     *                 principals.
     */
    protected Set<Principal> getGroupPrincipals(String userDn) throws UserServiceException, NamingException {

	Set<Principal> _groupsPr = null;
	NamingEnumeration<SearchResult> _sResults = null;
	// A fresh mutable set is returned so the caller can add the user principal.
	_sResults = ctxt.getGroupSubject(userDn);
	if (_sResults == null) {
	    return new HashSet<Principal>();
	}
	_groupsPr = convertNamingEnumToPrincipalsSet(_sResults);

	return _groupsPr;
    }

    /**
     * Converts a NamingEnumeration object to a Set of Principal objects.
     * 
     * @param namingEnum
     *                enumeration of group principals
     * @return set of group principals
     * @throws NamingException
     *                 if an exception occurs while converting the enumeration.
     */
    protected Set<Principal> convertNamingEnumToPrincipalsSet(
	    NamingEnumeration<SearchResult> namingEnum) throws NamingException {
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASS_NAME, "convertNamingEnumToPrincipalsSet",
		    namingEnum);
	}
	Set<Principal> _groupsPr = null;

	_groupsPr = new HashSet<Principal>();

	Principal _tmpGr = null;
	SearchResult _searchResult = null;
	NamingEnumeration<? extends Attribute> _atts = null;
	Attribute _att = null;
	Enumeration<?> _attValsEnum = null;
	Object _element = null;

	// Every value of every returned attribute becomes a group. Which attributes come back depends
	// on the search done in getGroupSubject.
	while (namingEnum.hasMore()) {
	    _searchResult = namingEnum.next();
	    _atts = _searchResult.getAttributes().getAll();

	    while (_atts.hasMore()) {
		_att = _atts.nextElement();

		_attValsEnum = _att.getAll();

		while (_attValsEnum.hasMoreElements()) {

		    _element = _attValsEnum.nextElement();

		    // The value's string form is used as the group name.
		    _tmpGr = new GroupImpl(_element.toString());
		    // Duplicates are detected by GroupImpl equality, so the FINEST line is logged once per
		    // distinct group.
		    if (!_groupsPr.contains(_tmpGr)) {
			_groupsPr.add(_tmpGr);

			if (logger.isLoggable(Level.FINEST)) {
			    LogHelper.log(logger, Level.FINEST, CLASS_NAME,
				    "convertNamingEnumToPrincipalsSet",
				    "An attribute \"{0}\" was added to groups.",
				    new String[] { _element.toString() });
			}
		    }

		}
	    }
	}

	if (logger.isLoggable(Level.FINER)) {
	    logger.exiting(CLASS_NAME, "convertNamingEnumToPrincipalsSet",
		    _groupsPr);
	}
	return _groupsPr;
    }
}

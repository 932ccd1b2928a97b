package zero.core.security.userservice;

import java.security.Principal;
import java.util.Set;

/**
 * Finds users and checks their passwords in a user store.
 */
public interface UserService {

	/** The user's principal and groups, or an empty set for an unknown user. */
	Set<Principal> getUser(String username) throws UserServiceException;

	/** The user's principal and groups, or an empty set when the user or password is refused. */
	Set<Principal> login(String username, String passwd) throws UserServiceException;
}

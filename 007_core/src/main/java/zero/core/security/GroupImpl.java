package zero.core.security;

/**
 * A group a user belongs to, by name.
 */
public class GroupImpl extends PrincipalImpl {

	private static final long serialVersionUID = 1L;

	public GroupImpl(String name) {
		super(name, name);
	}
}

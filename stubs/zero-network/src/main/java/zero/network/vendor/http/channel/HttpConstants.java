/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel;

/** Header names. The $WS... headers carry the client's scheme, host, address and protocol as a proxy in front saw them. */
public interface HttpConstants {
	String HDR_CONTENT_TYPE = "Content-Type";
	String HDR_CACHE_CONTROL = "Cache-Control";
	String HDR_COOKIE = "Cookie";
	String HDR_SET_COOKIE = "Set-Cookie";
	String HDR_$WSSC = "$WSSC";
	String HDR_$WSSN = "$WSSN";
	String HDR_$WSSP = "$WSSP";
	String HDR_$WSRH = "$WSRH";
	String HDR_$WSRA = "$WSRA";
	String HDR_$WSPR = "$WSPR";
}

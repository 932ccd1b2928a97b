package zero.core.cfadapter;

import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;

/**
 * Appends one request's part of an access log line to buff; false ends the line's logging.
 */
public interface AccessLogger {

	void init(Object format);

	boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp, String reqVersion, String userid,
			String remoteAddr, long numBytes);
}

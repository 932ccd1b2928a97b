/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.http.channel.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The date forms of HTTP headers and of access logs. */
public final class HttpDateFormat {

	private static final HttpDateFormat REF = new HttpDateFormat();

	public static HttpDateFormat getRef() {
		return REF;
	}

	/** E.g. "Tue, 15 Nov 1994 08:12:31 GMT". */
	public String getRFC1123Time(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(date);
	}

	/** The current time as access logs write it, e.g. "10/Oct/2000:13:55:36 -0700". */
	public String getNCSATime() {
		return new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss Z", Locale.US).format(new Date());
	}
}

/*
 * Holds the string paths used to read and write values in the global context, grouped into nested
 * classes that follow the path tree: /connection, /user, /request, /config and /event. Each String
 * field is built either from a literal or by appending a segment to its class's _self. Paths that
 * are looked up often are also parsed once into ParsedURI constants by URIParser, when their
 * nested class is first initialized. getRelativeUri is the only logic, and it turns a full path
 * back into the suffix below a given parent. Several nested classes extend their kernel
 * counterparts, so their names also expose the inherited constants.
 */
package zero.core.context;

import zero.core.context.uri.ParsedURI;
import zero.core.context.uri.URIParser;

/**
 * Compile-time constants for each URI understood by the standard global context.
 * <p>
 * Pre-parsed {@link ParsedURI} constants are provided for URIs that are looked up often.
 */
public final class GlobalContextURIs extends zero.kernel.context.GlobalContextURIs {

	//Utility
	
	/** Returns the part of uri following parent and its separator, or null if uri does not start with parent */
	public static String getRelativeUri (final String parent, final String uri) {
		// Only the prefix is tested, and the next character is skipped without being inspected, so
		// callers pass a uri that goes on with a separator. For parent "/request" (8 chars) and
		// "/request/path", substring(9) gives "path". For parent "/config/https/sslconfig" and its
		// "#keyStore" path it gives "keyStore", because '#' is skipped the same way. A uri not
		// starting with parent gives null. A null uri or parent throws NullPointerException. A uri
		// equal to parent throws StringIndexOutOfBoundsException, so uri must be longer than
		// parent.
		return (uri.startsWith(parent)) ? uri.substring(parent.length()+1) : null;
	}

	
	/**
	 * Declares nothing of its own; static members are inherited, so the kernel App constants can
	 * be reached through this class's name as well.
	 */
	public static final class App  extends zero.kernel.context.GlobalContextURIs.App {
	}

	
	/** /connection/ */
	public static final class Connection {

		/**
		 * The /connection tree spells every path as a full literal rather than building it from
		 * _self, so a change to the root has to be repeated in each string below.
		 */
		public static final String _self = "/connection";

		/** Configuration info */
		public static final String configuration = "/connection/configuration";

		
		/** Connection/Request info */
		public static final class Request {
			/**
			 * Inside Connection, the simple name Request means this nested class, not the outer
			 * GlobalContextURIs.Request, whose paths start with "/request" instead of
			 * "/connection/request".
			 */
			public static final String _self = "/connection/request";
			public static final String target = "/connection/request/target";
			public static final String operation = "/connection/request/operation";
			public static final String headers = "/connection/request/headers";
			public static final String cookies = "/connection/request/cookies";
			public static final String body = "/connection/request/body";
			public static final String outputStream = "/connection/request/outputStream";

			/**
			 * The child here is written "/connection/request/protocol/_name", one level below
			 * _self under a segment with a leading underscore; code that walks children of _self
			 * will see "_name".
			 */
			public static final class Protocol {
				public static final String _self = "/connection/request/protocol";
				public static final String name =  "/connection/request/protocol/_name";
			}
		}

		/** Connection/Response info */
		public static final class Response {
			/**
			 * Mirrors Request with the response-side keys, all as full literals under
			 * "/connection/response".
			 */
			public static final String _self = "/connection/response";
			public static final String status = "/connection/response/status";
			public static final String headers = "/connection/response/headers";
			public static final String cookies = "/connection/response/cookies";
			public static final String body = "/connection/response/body";
			public static final String defaultCharset = "/connection/response/defaultCharset";

			public static final String valuePath =  "/connection/response/valuePath";
		}
	}

	
	/** /user/ tree */
	public static final class User { 

		/** User session root */
		public static final String _self = "/user";

		/** Session ID */
		public static final String sessionCookie = "/user/zsessionid";

		/** "save" request message */
		public static final String save = "/user#save";

		/** "invalidate" request message */
		public static final String invalidate = "/user#invalidate";
	}


	/** /request/ information related to the request context */
	public static final class Request {

		/** Request info/tree */
		public static final String _self = "/request";

		//Root paths
		public static final ParsedURI SELF = URIParser.parse(_self);

		/**
		 * From here on each path appends a segment to _self, so authType is "/request/authType".
		 * Because _self is a final String set from a literal, each concatenation is a constant
		 * expression, and classes that use it hold the text directly; changing a value means
		 * recompiling those classes.
		 */
		public static final String authType = _self + "/authType";
		public static final String committed = _self + "/committed";

		public static final String locales = _self + "/locales";

		/**
		 * files and input are siblings: "/request/files" and "/request/input". INPUT below is
		 * parsed from input, not from files.
		 */
		public static final String files = _self + "/files";
		public static final String input = _self + "/input";

		public static final String method = _self + "/method";
		public static final String outputStream = _self + "/outputStream";

		/** Request log location */
		public static final String requestLogLocation = _self + "/requestLog";

		/** Name of the request log for this context */
		public static final String requestLogName = _self + "/requestLogName";

		/**
		 * path is "/request/path" and is also parsed below as PATH. Keeping the parsed field
		 * derived from this one keeps the string and parsed forms equal.
		 */
		public static final String params = _self + "/params";
		public static final String path = _self + "/path";
		public static final String protocol = _self + "/protocol";
		public static final String queryString = _self + "/queryString";

		/**
		 * The remote* keys are flat siblings under /request, for example "/request/remotePort".
		 * They are not grouped under a remote node.
		 */
		public static final String remoteAddress = _self + "/remoteAddress";
		public static final String remoteHost = _self + "/remoteHost";
		public static final String remotePort = _self + "/remotePort";
		public static final String uri = _self + "/uri";

		/**
		 * scheme is parsed below as SCHEME. serverName and serverPort have no parsed form, so
		 * lookups on them pass the string.
		 */
		public static final String scheme = _self + "/scheme";
		public static final String serverName = _self + "/serverName";
		public static final String serverPort = _self + "/serverPort";	

		/**
		 * status and view sit directly under /request. STATUS is parsed from status, and view has
		 * no parsed counterpart.
		 */
		public static final String status = _self + "/status";
		public static final String view = _self + "/view";
		
		public static final String writer = _self + "/writer"; 

		/**
		 * This is "/request/connection", a child of the request tree. It is separate from the
		 * top-level "/connection" paths declared in the Connection class above.
		 */
		public static final String connection = _self + "/connection";


		/**
		 * Parsed below as IS_SECURE, so both forms resolve to "/request/isSecure".
		 */
		public static final String isSecure = _self + "/isSecure";

		/** Marks a request that passed CSRF verification without authentication */
		public static final String csrfVerifiedUnauthenticatedRequest = _self + "/_csrfVerifiedUnuthenticatedRequest";

		/** CSRF token generated for this request */
		public static final String csrfGeneratedToken = _self + "/_csrfGeneratedToken";

		/**
		 * The same last segment, "csrfProtect", also appears under /event as
		 * Event.csrfProtectedResource. The two paths differ only by root.
		 */
		public static final String csrfProtectedResource = _self + "/csrfProtect";


		//Pre-parsed URIs

		/** request path */
		public static final ParsedURI PATH = URIParser.parse(path);

		/** status */
		public static final ParsedURI STATUS = URIParser.parse(status);

		/** request method */
		public static final ParsedURI METHOD = URIParser.parse(method);

		/** output stream */
		public static final ParsedURI OUTPUTSTREAM = URIParser.parse(outputStream);

		/** writer */
		public static final ParsedURI WRITER = URIParser.parse(writer);

		/** input stream */
		public static final ParsedURI INPUT = URIParser.parse(input);

		/** scheme */
		public static final ParsedURI SCHEME = URIParser.parse(scheme);

		/** Whether the response has been committed */
		public static final ParsedURI COMMITTED = URIParser.parse(committed);

		/**
		 * Like every ParsedURI field, this calls URIParser.parse once, in declaration order, when
		 * Request is first initialized. An exception thrown by parse there would surface as
		 * ExceptionInInitializerError and make the whole Request class unusable.
		 */
		public static final ParsedURI IS_SECURE = URIParser.parse(isSecure);


		//sub-objects
		public static final class Json {
			/**
			 * Request._self must be qualified because this class declares its own _self, which
			 * shadows the outer one. This gives "/request/json", and output becomes
			 * "/request/json/output".
			 */
			public static final String _self = Request._self + "/json";
			public static final String output = _self + "/output";
		}


		public static final class Headers {
			public static final String _self = Request._self + "/headers";
			/**
			 * in and out split request and response headers under "/request/headers". The
			 * request-header ParsedURI constants below spell _self + "/in/..." instead of reusing
			 * in, which gives the same text. OUT_CONTENT_TYPE, for example, is
			 * "/request/headers/out/Content-Type", and the "#0" variants append that hash suffix
			 * to the same path.
			 */
			public static final String in = _self + "/in";
			public static final String out = _self + "/out";

			/** Headers that have been sent */
			public static final String sent = _self + "/sent";

			/** Pre-parsed URI */
			public static final ParsedURI SENT = URIParser.parse(sent);

			/** Pre-parsed URI */
			public static final ParsedURI IN_ACCEPT_LANGUAGE = URIParser.parse(_self + "/in/Accept-Language");

			/** Pre-parsed URI */
			public static final ParsedURI IN_CONTENT_TYPE = URIParser.parse(_self + "/in/Content-Type");

			/** Pre-parsed URI */
			public static final ParsedURI IN_CONTENT_TYPE0 = URIParser.parse(_self + "/in/Content-Type#0");

			//Response headers
			
			/** out/Content-Type */
			public static final ParsedURI OUT_CONTENT_TYPE = URIParser.parse(out + "/Content-Type");

			/** out/Content-Type#0 */
			public static final ParsedURI OUT_CONTENT_TYPE0 = URIParser.parse(out + "/Content-Type#0");

			/** out/Cache-Control */
			public static final ParsedURI OUT_CACHE_CONTROL = URIParser.parse(out + "/Cache-Control");

			/** out/Last-Modified */
			public static final ParsedURI OUT_LAST_MODIFIED = URIParser.parse(out + "/Last-Modified");
			
			/** out/Content-Length */
			public static final ParsedURI OUT_CONTENT_LENGTH = URIParser.parse(out + "/Content-Length");
			
			/** out/Etag */
			public static final ParsedURI OUT_ETAG = URIParser.parse(out + "/Etag");

			
			//Request headers

			/** If-Match */
			public static final ParsedURI IN_IFMATCH = URIParser.parse(_self + "/in/If-Match");

			/** If-None-Match */
			public static final ParsedURI IN_IFNONEMATCH = URIParser.parse(_self + "/in/If-None-Match");
			
			/** If-Modified-Since */
			public static final ParsedURI IN_IFMODIFIEDSINCE = URIParser.parse(_self + "/in/If-Modified-Since");
			
			/** If-Unmodified-Since */
			public static final ParsedURI IN_UNMODIFIEDSINCE = URIParser.parse(_self + "/in/If-Unmodified-Since");
			
			/** Authorization */
			public static final ParsedURI IN_AUTHORIZATION = URIParser.parse(_self + "/in/Authorization");
		}

		/** Cookie tree */
		public static final class Cookies {
			/**
			 * Same in/out split as Headers: "/request/cookies/in" and "/request/cookies/out".
			 */
			public static final String _self = Request._self + "/cookies";
			public static final String in = _self + "/in";
			public static final String out = _self + "/out";
		}

		/** Subject tree */
		public static final class Subject {
			/**
			 * remoteUser is "/request/subject/remoteUser". Event has its own remoteUser at
			 * "/event/remoteUser", so the two must not be swapped.
			 */
			public static final String _self = Request._self + "/subject";
			public static final String remoteUser = _self + "/remoteUser";
			
			/**
			 * users, groups and roles reuse names found under Event and Config.Security, but here
			 * they live under "/request/subject".
			 */
			public static final String users = _self + "/users";
			public static final String groups = _self + "/groups";
			public static final String roles = _self + "/roles"; 
			
			public static final String remoteCodePrincipals = _self + "/remoteCodePrincipals";
		}


		/** Request Error root to store either messages or exceptions */
		public static final class Error {
			/**
			 * Inside Request, the simple name Error means this class rather than java.lang.Error.
			 * Code nested in Request that needs the throwable type must write java.lang.Error in
			 * full.
			 */
			public static final String _self = Request._self + "/error";
			public static final String message = _self + "/message";

			/**
			 * message and exception are siblings, "/request/error/message" and
			 * "/request/error/exception", so a message and an exception can be stored side by
			 * side.
			 */
			public static final String exception = _self + "/exception";
		}
	}

	
	/** /config/ static configuration */
	public static final class Config extends zero.kernel.context.GlobalContextURIs.Config  {

		/**
		 * Config extends the kernel Config, so inherited constants and these are reached through
		 * one name. Top-level keys are full literals directly under "/config".
		 */
		public static final String contextRoot = "/config/contextRoot";

		/** External URI prefix */
		public static final String externalUriPrefix = "/config/externalUriPrefix";

		/** Default content type */
		public static final String defaultContentType = "/config/defaultContentType";

		/** Create a dump on an errant request */
		public static final String createDumpOnErrantRequest = "/config/createDumpOnErrantRequest";

		/**
		 * maxThreads and minThreads are flat siblings, "/config/maxThreads" and
		 * "/config/minThreads". They are not nested under a thread node.
		 */
		public static final String maxThreads = "/config/maxThreads";
		
		public static final String minThreads = "/config/minThreads";

		public static final String apacheRouteID = "/config/apacheRouteID";

		public static final String properties = "/config/properties";

		/** Configuration/accessLogging */
		public static final String accessLoggingEnabled = "/config/accessLogging";

		/**
		 * The custom class and its format string are siblings of the accessLogging flag at the
		 * /config root. They are not children of "/config/accessLogging".
		 */
		public static final String accessLoggingCustomClass = "/config/accessLoggingCustomClass";

		public static final String accessLoggingCustomClassFormatString = "/config/accessLoggingCustomClassFormatString";

		public static final String scriptPathCaching = "/config/scriptPathCaching";

		public static final String scriptPathCacheMaxEntries = "/config/scriptPathCacheMaxEntries";


		/**
		 * requestLogging and requestLoggingLimit are /config keys. They are separate from the
		 * per-request log keys under /request (requestLog, requestLogName).
		 */
		public static final String requestLogging = "/config/requestLogging";

		public static final String requestLoggingLimit = "/config/requestLoggingLimit";

		public static final String task = "/config/task";

		public static final String compressResponse = "/config/compressResponse";

		public static final String serverHeader = "/config/serverHeader";

		public static final String applicationFactoryClass = "/config/applicationFactoryClass";


		//MAIN ROOTS
		
		/** HTTP settings */
		public static final class Http {
			/**
			 * port is built as Http._self + "/port", giving "/config/http/port". The timeouts and
			 * largeFileRate follow the same pattern.
			 */
			public static final String _self = "/config/http";

			/** HTTP port */
			public static final String port = Http._self + "/port";

			/** IP address */
			public static final String ipAddress = Http._self + "/ipAddress";
			
			public static final String keepAliveTimeout = Http._self + "/keepAliveTimeout";

			public static final String readTimeout = Http._self + "/readTimeout";

			public static final String writeTimeout = Http._self + "/writeTimeout";

			public static final String largeFileRate = Http._self + "/largeFileRate";
		}

		
		/** HTTPS settings */
		public static final class Https {

			/**
			 * Https repeats Http's port and ipAddress names under "/config/https", so the two
			 * classes must be told apart by qualifier.
			 */
			public static final String _self = "/config/https";

			/** HTTPS port */
			public static final String port = Https._self + "/port";

			/** IP address */
			public static final String ipAddress = Https._self + "/ipAddress";

			
			//SSL CONFIG

			public static final class SSLConfig {
				/**
				 * Https._self is qualified because SSLConfig's own _self shadows it. Options are
				 * appended with '#' rather than '/', giving "/config/https/sslconfig#keyStore".
				 */
				public static final String _self = Https._self + "/sslconfig";
 
				public static final String keyStore = _self + "#keyStore";

				public static final String keyStorePassword = _self + "#keyStorePassword";
				
				public static final String keyStoreType = _self + "#keyStoreType";
				
				public static final String trustStore = _self + "#trustStore";

				public static final String trustStorePassword = _self + "#trustStorePassword";

				public static final String trustStoreType = _self + "#trustStoreType";

				public static final String clientAuthentication = _self + "#clientAuthentication";
				
				public static final String protocol = _self + "#protocol";
			};
		}


		/**
		 * Inside Config, the simple name System means this class, so code nested in Config that
		 * calls System.out or System.currentTimeMillis must write java.lang.System.
		 */
		public static final class System {

			public static final String _self = "/config/system";

			/** Host name */
			public static final String hostName = System._self + "/hostName";
		}


		/** Root for file server settings */
		public static final class Fileserver {
			/**
			 * CONFIG_EXPIRES and CONFIG_SETETAG below parse expires ("/config/fileserver/expires")
			 * and setEtag when Fileserver is first initialized.
			 */
			public static final String _self = "/config/fileserver";
			public static final String directoryBrowsing = _self + "/directoryBrowsing";
			public static final String directoryView = _self + "/directoryView";

			public static final String setEtag = _self + "/setEtag";
			public static final String expires = _self + "/expires";

			/**
			 * Resources declares a field with the same name. This one is
			 * "/config/fileserver/defaultExtensions" and that one is
			 * "/config/resources/defaultExtensions".
			 */
			public static final String defaultExtensions = _self + "/defaultExtensions";

			/** Configuration/fileserver/defaultLanguage */
			public static final String defaultLanguage = _self + "/defaultLanguage";

			/** Configuration/fileserver/contentNegotiation */
			public static final String contentNegotiation = _self + "/contentNegotiation";

			/** fileserver/expires */
			public static final ParsedURI CONFIG_EXPIRES = URIParser.parse(expires);

			/** fileserver/setEtag */
			public static final ParsedURI CONFIG_SETETAG = URIParser.parse(setEtag);
		}

		/**
		 * Holds only _self and defaultExtensions. It has no parsed constants, so lookups here
		 * always go by string.
		 */
		public static final class Resources {
			public static final String _self = "/config/resources";

			public static final String defaultExtensions = _self + "/defaultExtensions";
		}


		//SECONDARY ROOTS

		/** Configuration/connection */
		public static final class Connection {
			/**
			 * Inside Config, Connection means this class at "/config/connection". The top-level
			 * /connection tree must be written as GlobalContextURIs.Connection there.
			 */
			public static final String _self = "/config/connection";

			public static final String defaults = _self + "/defaults";
			public static final String destinations = _self + "/destinations";

			/** Configuration/connection/https */
			public static final String https = _self + "/https";

			/** Configuration/connection/smtps */
			public static final String smtps = _self + "/smtps";

			/** Configuration/connection/protocols */
			public static final String protocols = _self + "/protocols";
		}

		
		/**
		 * Extends the kernel ZSO, so its constants are reached alongside these. The paths here are
		 * full literals such as "/config/zso/umask".
		 */
		public static final class ZSO extends   zero.kernel.context.GlobalContextURIs.Config.ZSO {

			public static final String immediateStart = "/config/zso/immediateStart";
			
			/** Configuration/zso/jvmargs */
			public static final String jvmArgs = "/config/zso/jvmargs";
	
			/** Configuration/zso/foreground */
			public static final String foreground = "/config/zso/foreground";
	
			/** Configuration/zso/loggingLevel */
			public static final String loggingLevel = "/config/zso/loggingLevel";
	
			/** Configuration/zso/umask */
			public static final String umask = "/config/zso/umask";

			/**
			 * Nested and extended the same way as ZSO, so GlobalContextURIs.Config.ZSO.Recycle
			 * exposes the kernel's Recycle constants together with these.
			 */
			public static final class Recycle extends  zero.kernel.context.GlobalContextURIs.Config.ZSO.Recycle {
				
				/** Configuration/zso/recycle/maxRequests */
				public static final String maxRequests = "/config/zso/recycle/maxRequests";
		
				/** Configuration/zso/recycle/idleTimeout */
				public static final String idleTimeout = "/config/zso/recycle/idleTimeout";

				/** Configuration/zso/recycle/enable */
				public static final String enable = "/config/zso/recycle/enable";
			}
		}

	
		/** Application runtime mode */
		public static final class Runtime  extends   zero.kernel.context.GlobalContextURIs.Config.Runtime {					

			/**
			 * Inside Config, the simple name Runtime means this class, so code nested in Config
			 * that needs the JVM runtime must write java.lang.Runtime.
			 */
			public static final String mode = "/config/runtime/mode";
		}

		/**
		 * Security configuration paths.
		 */
		public static final class Security {

			/**
			 * Every security path below derives from this "/config/security" root, either directly
			 * or through Token, UserService or JAAS.
			 */
			public static final String _self = "/config/security";

			/** Security realm */
			public static final String realm = _self + "/realm";

			/** Path to the login page */
			public static final String formLoginPage = _self + "/formLoginPage";

			/** Configuration/security/ssoURL */
			public static final String ssoURL = _self + "/ssoURL";

			/** Configuration/security/roles */
			public static final String roles = _self + "/roles";

			/** Configuration/security/cacheControl */
			public static final String cacheControl = Security._self + "/cacheControl";

			/** Configuration/security/secretKey */
			public static final String secretKey = Security._self + "/secretKey";

			/** Configuration/security/cacheControl */
			public static final ParsedURI CACHE_CONTROL = URIParser.parse(cacheControl);

			
			public static class Token {

				/**
				 * These fields append with '/', giving "/config/security/token/tokenType". The
				 * provider classes below switch to '#' for their options.
				 */
				public static final String _self = Security._self + "/token";
				public static final String tokenType = _self + "/tokenType";
				public static final String securedCookie = _self + "/securedCookie";
				
				/** Configuration/.../token/enableCsrfProtection */
				public static final String enableCsrfProtection = _self + "/enableCsrfProtection";
				
				/** Configuration/.../token/enableStrongCsrfProtection */
				public static final String enableStrongCsrfProtection = _self + "/enableStrongCsrfProtection";
				
				/** Configuration/.../token/csrfGlobalPostLoginFallback */
				public static final String csrfGlobalPostLoginFallback = _self + "/csrfGlobalPostLoginFallback";
				
				/**
				 * Simple and Ltpa2 both declare tokenExpiration, ssoDomains and cookieName, and
				 * the values differ only in the provider segment. For example,
				 * "/config/security/token/simple#cookieName" versus ".../ltpa2#cookieName".
				 */
				public static class Simple {
					public static final String _self = Token._self + "/simple";
					
					/** Configuration/.../token/simple#tokenExpiration */
					public static final String tokenExpiration = _self + "#tokenExpiration";
					
					/** Configuration/.../token/simple#ssoDomains */
					public static final String ssoDomains = _self + "#ssoDomains";

					/** Configuration/.../token/simple#cookieName */
					public static final String cookieName = _self + "#cookieName";
				}
				
				/**
				 * Adds keyImportFile and keyPassword, which Simple lacks. Each is appended with
				 * '#', as in "/config/security/token/ltpa2#keyPassword".
				 */
				public static class Ltpa2 {
					public static final String _self = Token._self + "/ltpa2";


					/** Configuration/.../token/ltpa2#keyImportFile */
					public static final String keyImportFile = _self + "#keyImportFile";
					
					/** Configuration/.../token/ltpa2#keyPassword */
					public static final String keyPassword = _self + "#keyPassword";
					
					/** Configuration/.../token/ltpa2#tokenExpiration */
					public static final String tokenExpiration = _self + "#tokenExpiration";
					
					/** Configuration/.../token/ltpa2#ssoDomains */
					public static final String ssoDomains = _self + "#ssoDomains";
					
					/** Configuration/.../token/ltpa2#cookieName */
					public static final String cookieName = _self + "#cookieName";
				}
			}


			//USER SERVICE
			public static class UserService {

				/**
				 * registryType and registryImpl sit under "/config/security/userservice". File and
				 * LDAP each add their own subtree below it.
				 */
				public static final String _self = Security._self + "/userservice";

				/** Registry type */
				public static final String registryType = _self + "/registryType";

				/** User service implementation class name */
				public static final String registryImpl = _self + "/registryImpl";

				/** File based registry */
				public static final class File {

					/**
					 * UserService._self is qualified because File declares its own _self. This
					 * gives "/config/security/userservice/file/pathToUserfile".
					 */
					public static final String _self = UserService._self + "/file";

					/** Configuration/security/userservice/file/pathToUserfile */
					public static final String pathToUserfile = _self + "/pathToUserfile";
				}


				/** LDAP based registry */
				public static final class  LDAP {

					public static final String _self = UserService._self + "/ldap";

					/**
					 * LDAP options use '#', so jndiProviderUrl is
					 * "/config/security/userservice/ldap#jndiProviderUrl". getRelativeUri with the
					 * ldap _self as parent reduces it to "jndiProviderUrl".
					 */
					public static final String jndiProviderUrl = _self + "#jndiProviderUrl";
					public static final String jndiSecurityAuthentication = _self + "#jndiSecurityAuthentication";
					public static final String jndiSecurityPrincipal = _self + "#jndiSecurityPrincipal";
					public static final String jndiSecurityCredentials = _self  + "#jndiSecurityCredentials";
					public static final String jndiInitialContextFactory = _self + "#jndiInitialContextFactory";

					public static final String ldapSearchScope =  _self + "#ldapSearchScope";
					
					public static final String ldapSearchTimeLimit = _self + "#ldapSearchTimeLimit";
					
					/**
					 * The user-id options and the group options below form parallel sets, each
					 * with its own attribute type, base DN and search filter pattern.
					 */
					public static final String ldapUserIdRdnPattern = _self + "#ldapUserIdRdnPattern";
					public static final String ldapUserIdSearchFilterPattern = _self + "#ldapUserIdSearchFilterPattern";
					public static final String ldapUserIdAttributeType = _self + "#ldapUserIdAttributeType";
					public static final String ldapUserIdBaseDn = _self + "#ldapUserIdBaseDn";
					
					public static final String ldapGroupAttributeType = _self + "#ldapGroupAttributeType";
					public static final String ldapGroupBaseDn = _self + "#ldapGroupBaseDn";
					public static final String ldapGroupSearchFilterPattern = _self + "#ldapGroupSearchFilterPattern";
					
					public static final String ignoreBaseDN = _self + "#ignoreBaseDN";
					public static final String fullBaseDNFilterPattern = _self + "#fullBaseDNFilterPattern";
					
					public static final String ldapSocketFactory =  _self + "#ldapSocketFactory";
				}
			}
			
			public static class JAAS {

				/**
				 * configName, callbackHandler and loginModules append with '/', so loginModules is
				 * "/config/security/jaas/loginModules".
				 */
				public static final String _self = Security._self + "/jaas";


				/** JAAS configuration name */
				public static final String configName = _self + "/configName";

				/** Callback handler class name */
				public static final String callbackHandler = _self + "/callbackHandler";

				public static final String loginModules = _self + "/loginModules";
			}
		}
	}


	/** /event/ info */
	public static final class Event extends zero.kernel.context.GlobalContextURIs.Event  {

		/**
		 * Event extends the kernel Event. Its keys are full literals under "/event", and the
		 * often-read ones are parsed once near the end of the class.
		 */
		public static final String matchedPath = "/event/matchedPath";

		public static final String remoteUser = "/event/remoteUser";

		public static final String remoteGroup = "/event/remoteGroup";

		/** "username" */
		public static final String userName = "/event/username";

		/** "password" */
		public static final String password = "/event/password";


		/** "requireSSL" */
		public static final String requireSSL = "/event/requireSSL";

		/** "redirect" */
		public static final String redirect = "/event/redirect";

		/**
		 * authType sits beside userName, password, requireSSL and redirect under "/event". The
		 * last four also get ParsedURI forms, and authType does not.
		 */
		public static final String authType = "/event/authType";


		/**
		 * This is "/event/csrfProtect", the event-side twin of Request.csrfProtectedResource.
		 */
		public static final String csrfProtectedResource = "/event/csrfProtect";

		/** Users that can access this resource */
		public static final String users = "/event/users";

		/** Groups that can access this resource */
		public static final String groups = "/event/groups";
		
		/** Roles that can access this resource */
		public static final String roles = "/event/roles";

		/** "isAuthorized" */
		public static final String isAuthorized = "/event/isAuthorized";

		
		//Pre-parsed URIs
		/** "username" */
		public static final ParsedURI USERNAME = URIParser.parse(userName);

		/** "password" */
		public static final ParsedURI PASSWORD = URIParser.parse(password);

		/** "requireSSL" */
		public static final ParsedURI REQUIRE_SSL = URIParser.parse(requireSSL);

		/** "redirect" */
		public static final ParsedURI REDIRECT_SSL = URIParser.parse(redirect);

		/** "isAuthorized" */
		public static final ParsedURI IS_AUTHORIZED = URIParser.parse(isAuthorized);
	}
}

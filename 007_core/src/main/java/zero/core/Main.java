package zero.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zero.core.cfadapter.ChannelFrameworkAdapter;
import zero.core.config.ConfigLoader;
import zero.core.context.GlobalContext;
import zero.core.context.zones.UserZoneHandler;
import zero.core.events.EventEngine;
import zero.core.events.TrueCondition;
import zero.core.events.dispatcher.EventDispatcher;

/**
 * Starts the server for the app folder given (default: the current one) from its settings, with
 * the user zone, whose handler needs them. Ctrl-C
 * fires the "stop" event, which stops it. A recycle stops it and runs the program anew in a new
 * process, which this one waits for.
 */
public final class Main {

	private Main() {
	}

	public static void main(final String[] args) throws Exception {
		ConfigLoader.load(new File(args.length > 0 ? args[0] : "."));
		GlobalContext.getContext().getZoneRegistry().register("user", new UserZoneHandler("user"));
		EventEngine.register("stop", TrueCondition.INSTANCE, ChannelFrameworkAdapter.class.getName(), null);
		DaemonManager.setRecycler(() -> {
			ChannelFrameworkAdapter.stop();
			List<String> command = new ArrayList<String>(Arrays.asList(
					new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), Main.class.getName()));
			command.addAll(Arrays.asList(args));
			try {
				System.exit(new ProcessBuilder(command).inheritIO().start().waitFor());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				EventEngine.fire("stop", Collections.<String, Object>singletonMap("timeout", 5000), EventDispatcher.INSTANCE, false);
				ShutdownCounter.awaitShutdown();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}));
		new ChannelFrameworkAdapter().onStartDaemon();
		if (GlobalContext.zcontains("/config/exitCode")) {
			System.exit(1);
		}
	}
}

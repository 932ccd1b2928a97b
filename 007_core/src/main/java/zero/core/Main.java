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
 * process, which this one waits for and stops when it is stopped. A recycle of that process ends
 * it with RECYCLE_EXIT_CODE, and this one starts the next, so one server process runs at a time.
 */
public final class Main {

	private static final String RECYCLED = "zero.recycled";
	private static final int RECYCLE_EXIT_CODE = 3;
	private static Process next;
	private static boolean stopping;

	private Main() {
	}

	public static void main(final String[] args) throws Exception {
		ConfigLoader.load(new File(args.length > 0 ? args[0] : "."));
		GlobalContext.getContext().getZoneRegistry().register("user", new UserZoneHandler("user"));
		EventEngine.register("stop", TrueCondition.INSTANCE, ChannelFrameworkAdapter.class.getName(), null);
		DaemonManager.setRecycler(() -> {
			ChannelFrameworkAdapter.stop();
			if (System.getProperty(RECYCLED) != null) {
				System.exit(RECYCLE_EXIT_CODE);
			}
			List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-D" + RECYCLED + "=true", "-cp", System.getProperty("java.class.path"), Main.class.getName()));
			command.addAll(Arrays.asList(args));
			try {
				int exitCode = RECYCLE_EXIT_CODE;
				while (exitCode == RECYCLE_EXIT_CODE) {
					synchronized (Main.class) {
						if (stopping) {
							return;
						}
						next = new ProcessBuilder(command).inheritIO().start();
					}
					exitCode = next.waitFor();
				}
				System.exit(exitCode);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				EventEngine.fire("stop", Collections.<String, Object>singletonMap("timeout", 5000), EventDispatcher.INSTANCE, false);
				ShutdownCounter.awaitShutdown();
				synchronized (Main.class) {
					stopping = true;
				}
				if (next != null) {
					next.destroy();
					next.waitFor();
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}));
		try {
			new ChannelFrameworkAdapter().onStartDaemon();
		} catch (RuntimeException e) {
			e.printStackTrace(); // a failed start has set the exit code
		}
		if (GlobalContext.zcontains("/config/exitCode")) {
			System.exit(1);
		}
	}
}

/*
 * Drives client startup. main builds a StartupContext, passes it to start and closes it in a
 * finally block, so shutdown tasks that the steps registered still run when a step throws. start
 * calls deploy on each step with the same context, and the steps hand values to one another
 * through it by key. The order is static init first, then Config.fill, then the runtime steps. At
 * the end it reads the banner value stored under proxykey20 and prints it when one is present.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources686947423;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit1313183820;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic850855720;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Starts the client: runs the startup steps in the order their comments give, prints the banner,
 * then closes the context so that the shutdown tasks run.
 */
public class GeneratedMain {

    public static void main(String[] args) throws Exception {
        StartupContext context = new StartupContext();
        try {
            start(context);
        } finally {
            context.close();
        }
    }

    public static void start(StartupContext context) throws Exception {
        // Static init
        new SmallRyeContextPropagationProcessor$buildStatic850855720().deploy(context);
        new ArcProcessor$generateResources686947423().deploy(context);
        // Runtime init; the executor under proxykey26 comes before the steps that read it
        Config.fill();
        new ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376().deploy(context);
        new BannerProcessor$recordBanner921118789().deploy(context);
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        new MutinyProcessor$runtimeInit1313183820().deploy(context);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
        new VertxCoreProcessor$build1776260624().deploy(context);
        new VertxProcessor$build609260703().deploy(context);
        // The banner is read only after all steps have run. With quarkus.banner.enabled=false the
        // test expects no output, so the Optional is then empty and nothing is printed.
        RuntimeValue<Optional<Supplier<String>>> banner = (RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey20");
        banner.getValue().ifPresent(supplier -> System.out.println(supplier.get()));
    }
}

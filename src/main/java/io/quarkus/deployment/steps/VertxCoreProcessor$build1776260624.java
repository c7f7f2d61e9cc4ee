/*
 * Configures the Vert.x core at runtime and publishes three suppliers. deploy_0 passes the Vert.x
 * configuration, NORMAL launch mode, the shutdown context, an empty customizer list and the
 * executor from proxykey26 to configureVertx. It stores the returned supplier under proxykey29,
 * then stores the recorder's main and boss suppliers under proxykey32 and proxykey33. The Vert.x
 * step reads proxykey29, so this one must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration configuration = Config.VertxConfiguration;
        // This list stays empty, so configureVertx applies no customizers.
        ArrayList customizers =  new ArrayList();
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        ExecutorService executor = (ExecutorService)context.getValue("proxykey26");
        java.util.function.Supplier vertxSupplier = recorder.configureVertx(configuration,LaunchMode.NORMAL,shutdownContext,customizers,executor);
        context.putValue("proxykey29",vertxSupplier);
        // Both suppliers are requested only after configureVertx has run on the same recorder;
        // keep this order when changing the step.
        java.util.function.Supplier mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey32",mainSupplier);
        java.util.function.Supplier bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey33",bossSupplier);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

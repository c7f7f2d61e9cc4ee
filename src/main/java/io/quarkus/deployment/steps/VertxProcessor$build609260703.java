/*
 * Finishes Vert.x setup. deploy_0 takes the supplier the core step stored under proxykey29 and
 * passes it to configureVertx with empty consumer and codec maps, NORMAL launch mode and the
 * shutdown context. It then calls forceStart on the same supplier and stores the result under
 * proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        VertxRecorder recorder = new VertxRecorder();
        // Both maps stay empty, so this step registers no message-consumer configurations or
        // codecs.
        HashMap messageConsumerConfigurations =  new HashMap();
        HashMap codecByClass =  new HashMap();
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey29");
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(vertxSupplier,messageConsumerConfigurations,LaunchMode.NORMAL,shutdownContext,codecByClass);
        // forceStart comes after configureVertx; swapping them would start from a supplier that
        // has not yet been configured.
        Object started = recorder.forceStart(vertxSupplier);
        context.putValue("proxykey38",started);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

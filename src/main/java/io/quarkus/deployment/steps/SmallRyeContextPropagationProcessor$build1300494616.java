/*
 * Sets up context propagation at runtime. deploy_0 takes the executor stored under proxykey26 and
 * the shutdown context and configures the recorder with them. It then builds a managed-executor
 * supplier from the same executor and stores it under proxykey31. It needs the thread-pool step to
 * have stored proxykey26 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService)context.getValue("proxykey26");
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // Runtime configuration comes first, and only then is the managed executor built from the
        // same executor instance; keep this order when editing.
        recorder.configureRuntime(executor,shutdownContext);
        java.util.function.Supplier managedExecutor = recorder.initializeManagedExecutor(executor);
        context.putValue("proxykey31",managedExecutor);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

/*
 * Configures Mutiny's infrastructure at startup with the shared executor and the shutdown context.
 * deploy_0 reads the executor that the thread-pool step stored under proxykey26, so that step must
 * have run before this one. It stores nothing back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // The cast matches the ExecutorService the thread-pool step puts under this key.
        ExecutorService executor = (ExecutorService)context.getValue("proxykey26");
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        infrastructure.configureMutinyInfrastructure(executor,shutdownContext);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

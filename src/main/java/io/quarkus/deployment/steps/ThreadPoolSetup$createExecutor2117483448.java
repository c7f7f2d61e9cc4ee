/*
 * Creates the shared worker executor at runtime. deploy_0 builds an ExecutorRecorder from the
 * thread-pool configuration. It gathers the shutdown context and the thread factory and context
 * handler stored under proxykey16 and proxykey14. It asks setupRunTime for an executor in NORMAL
 * launch mode and stores it under proxykey26. The Mutiny, context-propagation and Vert.x core
 * steps read that key, so this step must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(config);
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // Both values come from steps that ran earlier; the casts assume a ThreadFactory and a
        // ContextHandler were stored under these keys.
        ThreadFactory threadFactory = (ThreadFactory)context.getValue("proxykey16");
        ContextHandler
        contextHandler = (ContextHandler)context.getValue("proxykey14");
        // Stored unchanged; the steps that read it cast it back to ExecutorService.
        ExecutorService executor = recorder.setupRunTime(shutdownContext,LaunchMode.NORMAL,threadFactory,contextHandler);
        context.putValue("proxykey26",executor);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

/*
 * Builds the dependency-injection container at startup and shares it through the StartupContext.
 * deploy records the step name, then deploy_0 asks ArcRecorder for the container using the stored
 * shutdown context and stores it under proxykey41. It then wraps the container with an empty
 * listener list into a BeanContainer and stores that under proxykey43. Any Throwable from these
 * calls is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources686947423 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        
        // The step name is set first, so it is already in place while deploy_0's calls run.
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
            ArcContainer container = recorder.getContainer(shutdownContext);
            // Later steps find the container under this key.
            context.putValue("proxykey41",container);
            // This list stays empty, so initBeanContainer gets no listeners.
            ArrayList listeners =  new ArrayList();
            io.quarkus.arc.runtime.BeanContainer beanContainer = recorder.initBeanContainer(container,listeners);
            context.putValue("proxykey43",beanContainer);
            
        }  catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only satisfies Java's flow
            // rules that the catch block ends here.
            throw sneakyThrow(t);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
    
    // Rethrows any throwable without wrapping, bypassing checked exception rules
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T)ex;  
    }
}

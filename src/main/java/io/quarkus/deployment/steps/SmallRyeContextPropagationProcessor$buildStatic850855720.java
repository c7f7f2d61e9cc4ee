/*
 * Registers context-propagation parts during static initialisation. One ArcContextProvider and one
 * Mutiny context-manager extension, each in its own list, are passed to configureStaticInit.
 * deploy_0 neither reads from nor writes to the StartupContext, so it depends on no other step's
 * stored values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Capacity 1 matches the single provider added below; adding more only makes the list
        // grow.
        ArrayList providers =  new ArrayList(1);
        ArcContextProvider provider = new ArcContextProvider();
        providers.add(provider);
        // Likewise for the extensions: one element and an initial capacity of 1.
        ArrayList extensions =  new ArrayList(1);
        MutinyContextManagerExtension extension = new MutinyContextManagerExtension();
        extensions.add(extension);
        recorder.configureStaticInit(providers,extensions);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

/*
 * Supplies the startup banner. deploy_0 wraps the banner runtime configuration in a RuntimeValue
 * and hands it to BannerRecorder. It asks the recorder for a banner supplier built from a fixed
 * multi-line text and stores the result under proxykey20 for later steps. It reads nothing from
 * the context, so it depends on no value stored by another step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        
        deploy_0(context,$quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context,Object[] array) {
        
        BannerRuntimeConfig config = Config.BannerRuntimeConfig;
        // The recorder takes its configuration through this RuntimeValue wrapper, not as the bare
        // config object.
        RuntimeValue configValue = new RuntimeValue(config);
        BannerRecorder recorder = new BannerRecorder(configValue);
        // The text is one concatenated literal; editing it changes only the banner content, not
        // the key the supplier is stored under.
        Object bannerSupplier = recorder.provideBannerSupplier("\n" + "  ______     _ _                  _    _                   \n" + " |  ____|   | (_)                | |  | |                  \n" + " | |__   ___| |_ _ __  ___  ___  | |__| | ___  _ __   ___  \n" + " |  __| / __| | | '_ \\/ __|/ _ \\ |  __  |/ _ \\| '_ \\ / _ \\ \n" + " | |___| (__| | | |_) \\__ \\  __/ | |  | | (_) | | | | (_) |\n" + " |______\\___|_|_| .__/|___/\\___| |_|  |_|\\___/|_| |_|\\___/ \n" + "                | |                                        \n" + "                |_|                                        \n" + "\n" + "Eclipse Hono Command Line Client\n" + "\n" + "Go to https://www.eclipse.org/hono for more information.\n" + "\n" + "\n" + "                             Powered by Quarkus 2.8.3.Final\n" + "");
        context.putValue("proxykey20",bannerSupplier);
        
    }
    
    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}

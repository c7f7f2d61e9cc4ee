/*
 * Collects property names and their build-time text values into one map and hands it to
 * ConfigRecorder.handleConfigChange in a single call. deploy names the step in the startup context
 * and then runs deploy_0, which builds the recorder from the static ConfigurationRuntimeConfig,
 * fills the map and makes that call. The step neither reads nor writes any startup-context value,
 * so no key shared with other steps ties it to a place in the startup order. Every value is either
 * a string or null, and nothing in this class parses, trims or expands any of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;

/**
 * Startup step that gives the recorder the configuration values fixed at build time, so they can
 * be checked against the values seen at run time.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376 implements StartupTask {
    
    /**
     * Entry point of the StartupTask; the step name is set before deploy_0 runs, so the context
     * already holds this step's name while the map is built and handed over.
     */
    @Override
    public void deploy(StartupContext context) {
        // The name is plain text; nothing here checks that it matches the class name.
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        
        // The array passed on is always empty and deploy_0 never reads it, so in effect only the
        // context is forwarded.
        deploy_0(context,$quarkus$createArray());
    }
    
    /**
     * Has no try/catch, so any exception from the recorder constructor or from handleConfigChange
     * leaves deploy_0 and deploy unchanged.
     */
    public void deploy_0(StartupContext context,Object[] array) {
        // Taken from a static field of the generated Config class; whatever that field holds, null
        // included, is what the recorder constructor receives.
        ConfigurationRuntimeConfig config = Config.ConfigurationRuntimeConfig;
        // Built from the static config object rather than from the startup context, so this step
        // needs nothing stored by earlier steps.
        ConfigRecorder recorder = new ConfigRecorder(config);
        // Build-time configuration values, compared against the runtime values
        HashMap buildTimeValues =  new HashMap();
        // Each key is put only once, so no later put overwrites an earlier one. HashMap keeps no
        // insertion order, so the order of these lines has no effect.
        buildTimeValues.put("quarkus.package.filter-optional-dependencies","false");
        // Regular-expression text. The doubled backslash is a Java escape, so the stored pattern
        // holds "\." and matches a literal dot.
        buildTimeValues.put("quarkus.test.exclude-pattern",".*\\.IT[^.]+|.*IT|.*ITCase");
        // Boolean settings are stored as the strings "true" and "false", not as Boolean objects,
        // so any reader of the map gets text.
        buildTimeValues.put("quarkus.package.manifest.add-implementation-entries","true");
        // Null marks a property with no build-time value. HashMap accepts null values, and get
        // returns null both for these entries and for absent keys; only containsKey tells them
        // apart.
        buildTimeValues.put("quarkus.native.compression.additional-args",null);
        // Keys are full dotted property names; a key that differs by even one character is a
        // separate entry.
        buildTimeValues.put("quarkus.bootstrap.effective-model-builder","false");
        // An empty string counts as a value in its own right and is distinct from the null
        // entries.
        buildTimeValues.put("quarkus.class-loading.reloadable-artifacts","");
        // Several absent settings sit next to set ones; each null entry still counts toward the
        // map's size, so the size is the number of put calls, not the number of set values.
        buildTimeValues.put("quarkus.package.output-directory",null);
        buildTimeValues.put("quarkus.test.include-tags",null);
        buildTimeValues.put("quarkus.kafka.devservices.image-name","docker.io/vectorized/redpanda:v21.11.3");
        buildTimeValues.put("quarkus.test.disable-console-input",null);
        buildTimeValues.put("quarkus.package.include-dependency-list","true");
        buildTimeValues.put("quarkus.arc.dev-mode.monitoring-enabled","true");
        buildTimeValues.put("quarkus.kafka.health.enabled","false");
        buildTimeValues.put("quarkus.kafka.devservices.enabled",null);
        buildTimeValues.put("quarkus.kafka.snappy.enabled","false");
        buildTimeValues.put("quarkus.test.include-module-pattern",null);
        buildTimeValues.put("quarkus.test.type","all");
        // Stored as opaque text; nothing here reads or checks its form.
        buildTimeValues.put("quarkus.package.fernflower.hash","dbf407a655");
        buildTimeValues.put("quarkus.native.container-runtime-options",null);
        // Durations are kept as the text written, such as "2s" and "30s"; nothing here parses
        // them.
        buildTimeValues.put("quarkus.live-reload.retry-interval","2s");
        buildTimeValues.put("quarkus.log.metrics.enabled","false");
        buildTimeValues.put("quarkus.jackson.fail-on-empty-beans","true");
        buildTimeValues.put("quarkus.console.disable-input","false");
        buildTimeValues.put("quarkus.native.enable-vm-inspection","false");
        buildTimeValues.put("quarkus.live-reload.watched-resources",null);
        // An absolute path kept as plain text; it is not resolved or checked against the file
        // system here.
        buildTimeValues.put("quarkus.package.fernflower.jar-directory","/home/jenkins/.quarkus");
        buildTimeValues.put("quarkus.arc.auto-inject-fields","true");
        buildTimeValues.put("quarkus.arc.auto-producer-methods","true");
        buildTimeValues.put("quarkus.arc.detect-unused-false-positives","true");
        buildTimeValues.put("quarkus.test.only-test-application-module","false");
        buildTimeValues.put("quarkus.class-loading.removed-artifacts","");
        buildTimeValues.put("quarkus.test.include-pattern",null);
        buildTimeValues.put("quarkus.naming.enable-jndi","false");
        buildTimeValues.put("quarkus.test.flat-class-path","false");
        buildTimeValues.put("quarkus.banner.path","default_banner.txt");
        buildTimeValues.put("quarkus.package.create-appcds","false");
        buildTimeValues.put("quarkus.arc.ignored-split-packages",null);
        // The leading hyphen is part of the stored text.
        buildTimeValues.put("quarkus.package.runner-suffix","-exec");
        buildTimeValues.put("quarkus.test.native-image-profile","prod");
        buildTimeValues.put("quarkus.native.report-exception-stack-traces","true");
        buildTimeValues.put("quarkus.ssl.native",null);
        buildTimeValues.put("quarkus.kafka.devservices.redpanda.transaction-enabled","false");
        buildTimeValues.put("quarkus.arc.detect-wrong-annotations","true");
        buildTimeValues.put("quarkus.native.resources.includes",null);
        buildTimeValues.put("quarkus.native.add-all-charsets","false");
        buildTimeValues.put("quarkus.live-reload.url",null);
        buildTimeValues.put("quarkus.native.enable-isolates","true");
        // Plain text; it is not checked against the {applicationName} placeholder stored further
        // down, which stays unexpanded.
        buildTimeValues.put("quarkus.application.name","hono-cli");
        buildTimeValues.put("quarkus.native.enable-http-url-handler","true");
        buildTimeValues.put("quarkus.tls.trust-all","false");
        buildTimeValues.put("quarkus.jni.library-paths",null);
        buildTimeValues.put("quarkus.native.user-language",null);
        buildTimeValues.put("quarkus.native.reuse-existing","false");
        buildTimeValues.put("quarkus.test.console",null);
        buildTimeValues.put("quarkus.test.container.network",null);
        buildTimeValues.put("quarkus.test.exclude-engines",null);
        buildTimeValues.put("quarkus.package.output-name",null);
        buildTimeValues.put("quarkus.class-loading.parent-first-artifacts","");
        buildTimeValues.put("quarkus.live-reload.instrumentation","false");
        buildTimeValues.put("quarkus.devservices.enabled","true");
        buildTimeValues.put("quarkus.devservices.timeout",null);
        buildTimeValues.put("quarkus.jackson.serialization-inclusion",null);
        buildTimeValues.put("quarkus.native.headless","true");
        buildTimeValues.put("quarkus.native.enable-fallback-images","false");
        buildTimeValues.put("quarkus.native.java-home","/opt/java/openjdk");
        buildTimeValues.put("quarkus.live-reload.connect-timeout","30s");
        buildTimeValues.put("quarkus.jackson.fail-on-unknown-properties","false");
        buildTimeValues.put("quarkus.package.appcds-builder-image",null);
        // Empty string rather than null, so containsKey and get both report a present value of
        // length zero.
        buildTimeValues.put("quarkus.test.arg-line","");
        // Another short-form duration string, kept as written like the others.
        buildTimeValues.put("quarkus.test.hang-detection-timeout","10m");
        buildTimeValues.put("quarkus.native.publish-debug-build-process-port","true");
        buildTimeValues.put("quarkus.debug.generated-classes-dir",null);
        // Level names are stored in the case given; a lookup of the text "trace" would not equal
        // this value.
        buildTimeValues.put("quarkus.log.min-level","TRACE");
        // Stored exactly as given, so "2S" and "2s" are different text.
        buildTimeValues.put("quarkus.kafka.devservices.topic-partitions-timeout","2S");
        buildTimeValues.put("quarkus.arc.exclude-types",null);
        buildTimeValues.put("quarkus.test.basic-console",null);
        buildTimeValues.put("quarkus.kafka.devservices.port",null);
        buildTimeValues.put("quarkus.native.container-runtime",null);
        // Version text is stored whole, not split into parts.
        buildTimeValues.put("quarkus.application.version","2.0.3");
        buildTimeValues.put("quarkus.native.builder-image","graalvm");
        buildTimeValues.put("quarkus.arc.selected-alternatives",null);
        // Numbers are stored as decimal text too, so "10" here is a String, not an Integer.
        buildTimeValues.put("quarkus.live-reload.retry-max-attempts","10");
        buildTimeValues.put("quarkus.native.native-image-xmx",null);
        buildTimeValues.put("quarkus.native.full-stack-traces","true");
        buildTimeValues.put("quarkus.platform.version","2.8.3.Final");
        buildTimeValues.put("quarkus.live-reload.password",null);
        buildTimeValues.put("quarkus.native.inline-before-analysis","true");
        buildTimeValues.put("quarkus.kafka.devservices.shared","true");
        buildTimeValues.put("quarkus.platform.artifact-id","quarkus-bom");
        buildTimeValues.put("quarkus.native.debug-build-process","false");
        buildTimeValues.put("quarkus.native.dump-proxies","false");
        buildTimeValues.put("quarkus.package.main-class",null);
        // ISO-8601 duration form, where PT1M is one minute, unlike the short forms used elsewhere
        // in this map.
        buildTimeValues.put("quarkus.test.wait-time","PT1M");
        buildTimeValues.put("quarkus.package.included-optional-dependencies",null);
        // A word value kept as text; the map itself does not limit a key to a fixed set of words.
        buildTimeValues.put("quarkus.bootstrap.misaligned-platform-imports","error");
        buildTimeValues.put("quarkus.picocli.native-image.processing.enable","true");
        buildTimeValues.put("quarkus.native.enable-server","false");
        buildTimeValues.put("quarkus.console.basic","false");
        buildTimeValues.put("quarkus.test.include-engines",null);
        buildTimeValues.put("quarkus.native.auto-service-loader-registration","false");
        // Another word value kept as text, with no check against any set of allowed words.
        buildTimeValues.put("quarkus.arc.remove-unused-beans","all");
        buildTimeValues.put("quarkus.netty.allocator-max-order",null);
        buildTimeValues.put("quarkus.ide.target","auto");
        buildTimeValues.put("quarkus.console.enabled","true");
        buildTimeValues.put("quarkus.debug.reflection","false");
        buildTimeValues.put("quarkus.native.enable-https-url-handler","false");
        // Like the others, only text; this map records the value and has no effect on the build
        // itself.
        buildTimeValues.put("quarkus.package.type","uber-jar");
        buildTimeValues.put("quarkus.native.user-country",null);
        buildTimeValues.put("quarkus.native.compression.level",null);
        // The {applicationName} placeholder is stored unexpanded.
        buildTimeValues.put("quarkus.application.ui-header","{applicationName} (powered by Quarkus)");
        buildTimeValues.put("quarkus.arc.unremovable-types",null);
        buildTimeValues.put("quarkus.native.enable-all-security-services","false");
        // Two adjacent boolean settings written as text, like every other flag in the map.
        buildTimeValues.put("quarkus.native.report-errors-at-runtime","false");
        // Stored as "java\..*", which matches names that begin with "java.".
        buildTimeValues.put("quarkus.test.class-clone-pattern","java\\..*");
        buildTimeValues.put("quarkus.package.fernflower.enabled","false");
        buildTimeValues.put("quarkus.native.enable-reports","false");
        buildTimeValues.put("quarkus.package.user-configured-ignored-entries",null);
        buildTimeValues.put("quarkus.test.exclude-module-pattern",null);
        buildTimeValues.put("quarkus.package.write-transformed-bytecode-to-build-output","false");
        buildTimeValues.put("quarkus.native.resources.excludes",null);
        buildTimeValues.put("quarkus.kafka.devservices.service-name","kafka");
        buildTimeValues.put("quarkus.jackson.write-dates-as-timestamps","false");
        buildTimeValues.put("quarkus.native.remote-container-build","false");
        buildTimeValues.put("quarkus.native.container-build",null);
        buildTimeValues.put("quarkus.native.cleanup-server","false");
        // Time-zone name stored as text, not as a time-zone object.
        buildTimeValues.put("quarkus.jackson.timezone","UTC");
        buildTimeValues.put("quarkus.config.sources.system-only","false");
        buildTimeValues.put("quarkus.test.display-test-output","false");
        buildTimeValues.put("quarkus.jni.enable","true");
        buildTimeValues.put("quarkus.package.user-providers-directory",null);
        buildTimeValues.put("quarkus.jackson.accept-case-insensitive-enums","false");
        // Kept as the literal expression text with its ${...} placeholder; nothing here expands
        // it.
        buildTimeValues.put("quarkus.native.graalvm-home","${GRAALVM_HOME:}");
        // Empty string, as with arg-line, distinct from the null entries nearby.
        buildTimeValues.put("quarkus.test.profile.tags","");
        buildTimeValues.put("quarkus.native.file-encoding","UTF-8");
        // Word value stored as text, in the same way as the other mode settings.
        buildTimeValues.put("quarkus.test.continuous-testing","paused");
        buildTimeValues.put("quarkus.native.debug.enabled","false");
        buildTimeValues.put("quarkus.test.disable-color",null);
        buildTimeValues.put("quarkus.native.additional-build-args",null);
        buildTimeValues.put("quarkus.native.enable-dashboard-dump","false");
        buildTimeValues.put("quarkus.arc.fail-on-intercepted-private-method","false");
        buildTimeValues.put("quarkus.test.exclude-tags","slow");
        buildTimeValues.put("quarkus.test.profile.","test");
        buildTimeValues.put("quarkus.arc.transform-unproxyable-classes","true");
        // Text naming a style; nothing here applies it to any name.
        buildTimeValues.put("quarkus.arc.config-properties-default-naming-strategy","kebab-case");
        buildTimeValues.put("quarkus.native.enable-jni","true");
        buildTimeValues.put("quarkus.platform.group-id","io.quarkus.platform");
        // Last entry before the handoff; a new entry placed after handleConfigChange would not be
        // part of the map the recorder receives.
        buildTimeValues.put("quarkus.arc.test.disable-application-lifecycle-observers","false");
        // Called once, after every entry is in place; anything put into the map after this call
        // would not be part of that call.
        recorder.handleConfigChange(buildTimeValues);
        
    }
    
    /**
     * Builds a new zero-length array on each call, so callers never share one array instance.
     */
    public Object[] $quarkus$createArray() {
        // With no elements there is nothing to read, which matches deploy_0 ignoring its array
        // argument.
        return new Object[]{};
    }
}

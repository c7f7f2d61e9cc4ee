/*
 * Registers one bean with the Arc container: getComponents returns a Components whose bean list
 * holds only a ThreadContextBean. The bean reports its types and singleton scope. Its get defers
 * to the active Singleton context, which calls create only on the first lookup, so the
 * ThreadContext from getAllThreadContext is built once and then shared.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.smallrye.context.SmallRyeThreadContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The beans of the client's bean container, found by the container through
 * META-INF/services. It holds the ThreadContext that the managed executor supplied by
 * SmallRyeContextPropagationProcessor.build looks up when it is first asked for.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Only the first argument carries a bean; the other lists and the map are left empty.
        return new Components(List.of(new ThreadContextBean()), List.of(), List.of(), Map.of());
    }

    // The singleton that SmallRyeContextPropagationProvider.getAllThreadContext produces.
    static class ThreadContextBean implements InjectableBean<SmallRyeThreadContext> {

        @Override
        public String getIdentifier() {
            return "SmallRyeContextPropagationProvider.getAllThreadContext";
        }

        @Override
        public Set<Type> getTypes() {
            // A lookup by any of these three types resolves to this bean, whether it asks for
            // Object, the MicroProfile interface or the SmallRye class.
            return Set.of(Object.class, ThreadContext.class, SmallRyeThreadContext.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return SmallRyeContextPropagationProvider.class;
        }

        @Override
        public SmallRyeThreadContext create(CreationalContext<SmallRyeThreadContext> creationalContext) {
            // Each call builds a fresh provider and context, so sharing one instance depends on
            // callers going through get.
            return new SmallRyeContextPropagationProvider().getAllThreadContext();
        }

        @Override
        public SmallRyeThreadContext get(CreationalContext<SmallRyeThreadContext> creationalContext) {
            // Going through the Singleton context rather than calling create directly is what
            // makes repeated gets return the same instance; it needs the container to be started.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}

package app.core.sdk.platform.service;

/**
 * The service registry under the name the Kuaishou group agent uses: its services are those of
 * app.service.registry.ServiceRegistry.
 */
public class ServiceRegistry extends app.service.registry.ServiceRegistry {
}

package org.wildfly.swarm.config.security;

/**
 * Allowed values for the flag of a login module.
 */
public enum Flag {
    /**
     * Allowed values equal the constant names, and toString returns them, so REQUIRED prints as
     * REQUIRED.
     */
    REQUIRED("REQUIRED"),
    REQUISITE("REQUISITE"),
    SUFFICIENT("SUFFICIENT"),
    OPTIONAL("OPTIONAL");

    private final String allowedValue;

    /**
     * @return The non-detyped value of the enumeration entry.
     */
    public String getAllowedValue() {
        return this.allowedValue;
    }

    Flag(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    @Override
    public String toString() {
        return this.allowedValue;
    }
}

package org.wildfly.swarm.config.infinispan;

/**
 * Allowed values for the dialect of a JDBC cache store.
 */
public enum Dialect {
    /**
     * Each allowed value equals its constant name. Renaming a constant without its string would
     * change name() but not toString().
     */
    ACCESS("ACCESS"),
    DB2("DB2"),
    DB2_390("DB2_390"),
    DERBY("DERBY"),
    FIREBIRD("FIREBIRD"),
    H2("H2"),
    HSQL("HSQL"),
    INFORMIX("INFORMIX"),
    INTERBASE("INTERBASE"),
    MARIA_DB("MARIA_DB"),
    MYSQL("MYSQL"),
    ORACLE("ORACLE"),
    POSTGRES("POSTGRES"),
    SQLITE("SQLITE"),
    SQL_SERVER("SQL_SERVER"),
    SYBASE("SYBASE");

    private final String allowedValue;

    /**
     * @return The non-detyped value of the enumeration entry.
     */
    public String getAllowedValue() {
        return this.allowedValue;
    }

    Dialect(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    /**
     * String concatenation prints the allowed value, e.g. POSTGRES.
     */
    @Override
    public String toString() {
        return this.allowedValue;
    }
}

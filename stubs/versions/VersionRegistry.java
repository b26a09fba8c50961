// Stand-in for the component runtime's process-wide version registry.
package versions;

public class VersionRegistry {
    public static VersionRegistry instance;
}

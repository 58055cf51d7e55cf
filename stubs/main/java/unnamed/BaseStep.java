// Stand-in for a versioned processing step base (library piece, not identified): its version and the step body.
package unnamed;

public abstract class BaseStep {
    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;

    public BaseStep(int majorVersion, int minorVersion, int patchVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
    }

    public abstract void execute(StepInput input, StepOutput output, StepVersion version, RequestMetadata requestMetadata, StepContext context);
}

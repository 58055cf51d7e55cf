/*
 * A step whose execute only finishes the output, ignoring every input. DEFAULT is a shared
 * instance constructed with versions 0, 0 and 3.
 */
package unnamed;

public final class EmptyStep extends BaseStep {
    public final static EmptyStep DEFAULT = new EmptyStep(0, 0, 3);

    public EmptyStep(int majorVersion, int minorVersion, int patchVersion) {
        super(majorVersion, minorVersion, patchVersion);
    }

    @Override
    public final void execute(StepInput input, StepOutput output, StepVersion version, RequestMetadata requestMetadata, StepContext context) {
        output.finish();
    }
}

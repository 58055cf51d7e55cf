// Stand-in for a BaseStep output (library piece, not identified): finish ends the step.
package unnamed;

public interface StepOutput {
    void finish();
}

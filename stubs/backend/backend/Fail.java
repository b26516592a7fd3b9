/* Part of the stand-in backend (see Backend): an error answer, with a code that the app handles. */
package backend;

final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

/*
 * A oVbrLAzS that combines several oVbrLAzS readers. The constructor picks readers from the
 * POSSIBLE_FORMATS hint and falls back to a fixed list of eight when the hint is absent or matches
 * none of the checked formats. VXB1rz9 tries the readers in array order and returns the first
 * result, and reset resets every one of them. The array does not change after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class kIh9Bm extends oVbrLAzS {
    private final oVbrLAzS[] YiRepOB5;

    public kIh9Bm(Map hints) {
        // The cast assumes the hint value is a Collection of Qxt7nz; a value that is not a
        // Collection throws ClassCastException here.
        Collection<Qxt7nz> formats = hints == null ? null : (Collection<Qxt7nz>) hints.get(aPfR.POSSIBLE_FORMATS);
        // Only the presence of the key turns the flag on; its value is never looked at.
        boolean useCode39CheckDigit = hints != null && hints.get(aPfR.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<oVbrLAzS> readers = new ArrayList<>();
        if (formats != null) {
            // Any of these four formats adds a single Zh01, which gets the full hints, so the four
            // share one reader.
            if (formats.contains(Qxt7nz.EAN_13) ||
                    formats.contains(Qxt7nz.UPC_A) ||
                    formats.contains(Qxt7nz.EAN_8) ||
                    formats.contains(Qxt7nz.UPC_E)) {
                readers.add(new Zh01(hints));
            }
            if (formats.contains(Qxt7nz.CODE_39)) {
                // Only this branch passes the check-digit flag; the fallback list uses the
                // no-argument zsLx39.
                readers.add(new zsLx39(useCode39CheckDigit));
            }
            if (formats.contains(Qxt7nz.CODE_93)) {
                readers.add(new gQ());
            }
            if (formats.contains(Qxt7nz.CODE_128)) {
                readers.add(new tuEVi7TP3());
            }
            if (formats.contains(Qxt7nz.ITF)) {
                readers.add(new PNdDDCfstR());
            }
            if (formats.contains(Qxt7nz.CODABAR)) {
                readers.add(new dGRj());
            }
            if (formats.contains(Qxt7nz.RSS_14)) {
                readers.add(new uj());
            }
            if (formats.contains(Qxt7nz.RSS_EXPANDED)) {
                readers.add(new WDoAzBZP7H());
            }
        }
        // Covers null hints, a missing format hint, and formats that include none of the constants
        // checked above.
        if (readers.isEmpty()) {
            readers.add(new Zh01(hints));
            readers.add(new zsLx39());
            readers.add(new dGRj());
            readers.add(new gQ());
            readers.add(new tuEVi7TP3());
            readers.add(new PNdDDCfstR());
            readers.add(new uj());
            readers.add(new WDoAzBZP7H());
        }
        YiRepOB5 = readers.toArray(new oVbrLAzS[readers.size()]);
    }

    @Override
    public YxcJw4Zs2 VXB1rz9(int rowNumber, wVI row, Map hints) throws o2 {
        // The first reader that does not throw JiuaM wins. Example: if the first throws JiuaM and
        // the second returns a result, that result is returned and later readers are skipped.
        // Exceptions other than JiuaM propagate at once.
        for (oVbrLAzS reader : YiRepOB5) {
            try {
                return reader.VXB1rz9(rowNumber, row, hints);
            } catch (JiuaM jiuaM) {
                // try the next reader
            }
        }
        // Reached only when every reader threw JiuaM.
        throw o2.YiRepOB5();
    }

    @Override
    public void reset() {
        for (oVbrLAzS reader : YiRepOB5) {
            reader.reset();
        }
    }
}

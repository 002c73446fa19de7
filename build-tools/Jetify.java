// Rewrites the old support-library references (android.support.*) in the given AAR files to their
// AndroidX names, in place, with Jetifier's own processor (as Gradle's enableJetifier does). The served
// SmartRefreshLayout 2.x AARs were built against the support library.
// usage: java -cp <jetifier-processor class path> build-tools/Jetify.java AAR...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // Each AAR is transformed and replaced before the next one starts.
        for (String aar : args) {
            File in = new File(aar), out = new File(aar + ".jetified.aar");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // The processor writes to a sibling file, and moving that file over the input finishes
            // the in-place rewrite. REPLACE_EXISTING is required because the input AAR still
            // exists.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

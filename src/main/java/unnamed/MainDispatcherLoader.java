/*
 * Chooses the coroutine main dispatcher once, while the class initializes. It discovers
 * MainDispatcherFactory implementations through ServiceLoader, keeps the one with the highest load
 * priority, and stores the dispatcher built from it in MAIN_DISPATCHER. A fallback from
 * ZXXd.access$9800 is stored instead when no factory is found, when building yields null, or when
 * anything throws; in the throwing case the throwable is passed along.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private MainDispatcherLoader(){

    }

    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final fgkW9BrH5 MAIN_DISPATCHER;

    static {
        kj6Pa8.NUz("kotlinx.coroutines.fast.service.loader", true);
        // INSTANCE is declared above this block, so it is already set when loadMainDispatcher
        // runs.
        MAIN_DISPATCHER = INSTANCE.loadMainDispatcher();
    }

    private final fgkW9BrH5 loadMainDispatcher(){
        fgkW9BrH5 mainDispatcher;
        try {
            // Collects every discovered factory into a list, so the list can be scanned here and
            // also handed to the dispatcher builder afterward.
            List<MainDispatcherFactory> factories = (List) je6IBZoH.qsxbz(je6IBZoH.Ooefi6(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));

            // Pick the factory with the highest load priority; the first one wins on ties.
            Iterator<MainDispatcherFactory> iterator = factories.iterator();
            // An empty list leaves mainFactory null, which leads to the fallback below.
            MainDispatcherFactory mainFactory = iterator.hasNext() ? iterator.next() : null;
            if (mainFactory != null && iterator.hasNext()) {
                int priority = mainFactory.getLoadPriority();
                do {
                    MainDispatcherFactory element = iterator.next();
                    int elementPriority = element.getLoadPriority();
                    // For example, priorities 0, 2, 2 select the second factory.
                    if (priority < elementPriority) {
                        mainFactory = element;
                        priority = elementPriority;
                    }
                } while (iterator.hasNext());
            }


            if (mainFactory != null) {
                mainDispatcher = ZXXd.zLRKxq(mainFactory, factories);
                if (mainDispatcher == null) {
                    mainDispatcher = ZXXd.access$9800(null, null, 3, null);
                }
            } else {
                mainDispatcher = ZXXd.access$9800(null, null, 3, null);
            }
        } catch (Throwable throwable) {
            // Catching Throwable keeps class initialization from failing, and the caught error is
            // handed to the fallback builder.
            mainDispatcher = ZXXd.access$9800(throwable,null,2,null);
        }

        return mainDispatcher;
    }


}

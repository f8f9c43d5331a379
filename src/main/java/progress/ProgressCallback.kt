package progress

import app.ui.dismiss.Dismissible

/** Told when a progress slider has taken a new value (the value is stored before). */
typealias ProgressCallback = Dismissible

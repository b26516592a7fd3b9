package statepage

import com.zy.multistatepage.MultiState

/**
 * Base of the app's state pages (empty, error, action): a MultiState that a MultiStateContainer
 * shows in place of its content.
 */
abstract class BaseState : MultiState()

package resources

import app.dynamic.MessageWithArgs

/** A message given by a string resource: the same thing as [MessageWithArgs] without arguments. */
typealias StringResMessage = MessageWithArgs

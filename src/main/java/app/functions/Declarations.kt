package app.functions

import app.descriptors.Declaration

/** The declaration as it was declared, before any substitution. */
fun mapDeclaration(declaration: Declaration): Any? = declaration.original

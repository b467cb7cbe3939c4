package app.instances.ui

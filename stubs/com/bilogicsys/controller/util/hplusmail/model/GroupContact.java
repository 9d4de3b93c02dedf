// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.GroupContact: the project only passes it around.
package com.bilogicsys.controller.util.hplusmail.model;

public class GroupContact
{
}
